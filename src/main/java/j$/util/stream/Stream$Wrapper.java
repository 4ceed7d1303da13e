/*
 * Adapts a j$.util.stream.Stream so it can be used where a java.util.stream.Stream is expected, by
 * forwarding every interface method to the wrapped stream held in a. Functional arguments pass
 * through the matching VivifiedWrapper.convert or helper before the call. Results that are
 * streams, optionals or spliterators pass back through a conversion, so a chain such as filter
 * then map keeps returning adapted java.util streams. The wrapper holds no state besides a, which
 * is set once in the private constructor, so every instance comes from convert.
 */
package j$.util.stream;

import j$.util.Spliterator$Wrapper;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Consumer$VivifiedWrapper;
import j$.util.function.Function$VivifiedWrapper;
import j$.util.function.IntFunction$VivifiedWrapper;
import j$.util.function.Predicate$VivifiedWrapper;
import j$.util.function.ToDoubleFunction$VivifiedWrapper;
import j$.util.function.ToIntFunction$VivifiedWrapper;
import j$.util.function.ToLongFunction$VivifiedWrapper;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.LongStream;

public final class Stream$Wrapper implements java.util.stream.Stream {
    /**
     * The wrapped stream that every method forwards to; final and never reassigned after
     * construction.
     */
    final Stream a;

    /**
     * Private, so callers must go through convert, which handles null and the Q2 case before
     * constructing.
     */
    private Stream$Wrapper(Stream stream) {
        this.a = stream;
    }

    /**
     * Returns null for null input, so a forwarded call whose result is null yields null rather
     * than a wrapper around null.
     */
    public static java.util.stream.Stream convert(Stream stream) {
        if (stream == null) {
            return null;
        }
        // When the stream is a Q2, its own a field is returned directly instead of adding a new
        // layer of wrapping.
        if (stream instanceof Q2) {
            return ((Q2) stream).a;
        }
        return new Stream$Wrapper(stream);
    }

    @Override
    public boolean allMatch(Predicate predicate) {
        return this.a.Z(Predicate$VivifiedWrapper.convert(predicate));
    }

    @Override
    public boolean anyMatch(Predicate predicate) {
        return this.a.C(Predicate$VivifiedWrapper.convert(predicate));
    }

    @Override
    public void close() {
        this.a.close();
    }

    @Override
    public Object collect(Supplier supplier, BiConsumer biConsumer, BiConsumer biConsumer2) {
        // The supplier goes through j$.util.function.F0.a and both consumers through
        // BiConsumer$VivifiedWrapper.convert before reaching G; the returned object is passed back
        // unchanged.
        return this.a.G(j$.util.function.F0.a(supplier), BiConsumer$VivifiedWrapper.convert(biConsumer), BiConsumer$VivifiedWrapper.convert(biConsumer2));
    }

    @Override
    public Object collect(java.util.stream.Collector collector) {
        // The java.util collector is converted by k_2.a into the type the wrapped stream's collect
        // takes; the result object needs no conversion.
        return this.a.collect(k_2.a(collector));
    }

    @Override
    public long count() {
        return this.a.count();
    }

    @Override
    public java.util.stream.Stream distinct() {
        return convert(this.a.distinct());
    }

    @Override
    public java.util.stream.Stream filter(Predicate predicate) {
        return convert(this.a.filter(Predicate$VivifiedWrapper.convert(predicate)));
    }

    @Override
    public Optional findAny() {
        // The wrapped stream returns a j$.util.Optional, which j$.util.h_2.e turns into the
        // java.util.Optional this interface must return; findFirst, max, min and single-argument
        // reduce use the same step.
        return j$.util.h_2.e(this.a.findAny());
    }

    @Override
    public Optional findFirst() {
        return j$.util.h_2.e(this.a.findFirst());
    }

    @Override
    public java.util.stream.Stream flatMap(Function function) {
        return convert(this.a.K(Function$VivifiedWrapper.convert(function)));
    }

    @Override
    public DoubleStream flatMapToDouble(Function function) {
        // Each primitive stream result has its own converter: E.w for double,
        // IntStream$Wrapper.convert for int and l0_2.w for long, used again by the matching mapTo
        // methods.
        return E.w(this.a.n(Function$VivifiedWrapper.convert(function)));
    }

    @Override
    public java.util.stream.IntStream flatMapToInt(Function function) {
        return IntStream$Wrapper.convert(this.a.c(Function$VivifiedWrapper.convert(function)));
    }

    @Override
    public LongStream flatMapToLong(Function function) {
        return l0_2.w(this.a.a0(Function$VivifiedWrapper.convert(function)));
    }

    @Override
    public void forEach(Consumer consumer) {
        this.a.forEach(Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public void forEachOrdered(Consumer consumer) {
        this.a.F(Consumer$VivifiedWrapper.convert(consumer));
    }

    @Override
    public boolean isParallel() {
        return this.a.isParallel();
    }

    @Override
    public Iterator iterator() {
        // The iterator is returned as is, with no conversion.
        return this.a.iterator();
    }

    @Override
    public java.util.stream.Stream limit(long j) {
        return convert(this.a.limit(j));
    }

    @Override
    public java.util.stream.Stream map(Function function) {
        return convert(this.a.map(Function$VivifiedWrapper.convert(function)));
    }

    @Override
    public DoubleStream mapToDouble(ToDoubleFunction toDoubleFunction) {
        return E.w(this.a.i0(ToDoubleFunction$VivifiedWrapper.convert(toDoubleFunction)));
    }

    @Override
    public java.util.stream.IntStream mapToInt(ToIntFunction toIntFunction) {
        return IntStream$Wrapper.convert(this.a.I(ToIntFunction$VivifiedWrapper.convert(toIntFunction)));
    }

    @Override
    public LongStream mapToLong(ToLongFunction toLongFunction) {
        return l0_2.w(this.a.g0(ToLongFunction$VivifiedWrapper.convert(toLongFunction)));
    }

    @Override
    public Optional max(Comparator comparator) {
        // The comparator is passed unconverted because the wrapped stream's max, min and sorted
        // take java.util.Comparator as well.
        return j$.util.h_2.e(this.a.max(comparator));
    }

    @Override
    public Optional min(Comparator comparator) {
        return j$.util.h_2.e(this.a.min(comparator));
    }

    @Override
    public boolean noneMatch(Predicate predicate) {
        return this.a.f0(Predicate$VivifiedWrapper.convert(predicate));
    }

    @Override
    public BaseStream onClose(Runnable runnable) {
        // Methods typed as BaseStream in the standard interface send their result through this
        // package's h_2.w instead of convert; the runnable itself is passed unchanged.
        return h_2.w(this.a.onClose(runnable));
    }

    @Override
    public BaseStream parallel() {
        return h_2.w(this.a.parallel_2());
    }

    @Override
    public java.util.stream.Stream peek(Consumer consumer) {
        return convert(this.a.u(Consumer$VivifiedWrapper.convert(consumer)));
    }

    @Override
    public Object reduce(Object obj, BiFunction biFunction, BinaryOperator binaryOperator) {
        // The BinaryOperator goes through j$.util.function.c_2.a to match the e_2 parameter that
        // the wrapped stream's l, l0 and L declare.
        return this.a.l(obj, BiFunction$VivifiedWrapper.convert(biFunction), j$.util.function.c_2.a(binaryOperator));
    }

    @Override
    public Object reduce(Object obj, BinaryOperator binaryOperator) {
        return this.a.l0(obj, j$.util.function.c_2.a(binaryOperator));
    }

    @Override
    public Optional reduce(BinaryOperator binaryOperator) {
        return j$.util.h_2.e(this.a.L(j$.util.function.c_2.a(binaryOperator)));
    }

    @Override
    public BaseStream sequential() {
        return h_2.w(this.a.sequential_2());
    }

    @Override
    public java.util.stream.Stream skip(long j) {
        return convert(this.a.skip(j));
    }

    @Override
    public java.util.stream.Stream sorted() {
        return convert(this.a.sorted());
    }

    @Override
    public java.util.stream.Stream sorted(Comparator comparator) {
        return convert(this.a.sorted(comparator));
    }

    @Override
    public Spliterator spliterator() {
        // The wrapped spliterator is adapted back with Spliterator$Wrapper.convert.
        return Spliterator$Wrapper.convert(this.a.spliterator());
    }

    @Override
    public Object[] toArray() {
        return this.a.toArray();
    }

    @Override
    public Object[] toArray(IntFunction intFunction) {
        // The array generator is converted, but the returned array is handed back directly.
        return this.a.toArray(IntFunction$VivifiedWrapper.convert(intFunction));
    }

    @Override
    public BaseStream unordered() {
        return h_2.w(this.a.unordered());
    }
}
