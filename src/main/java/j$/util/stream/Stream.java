/*
 * Declares the stream operations, taking j$.util.function argument types, that Stream$Wrapper
 * forwards to; many use short names such as Z, C and G, which that wrapper calls in place of the
 * standard names.
 */
package j$.util.stream;

import j$.util.Optional;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.IntFunction;
import j$.util.function.Predicate;
import j$.util.function.Supplier;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public interface Stream<T> extends i_2 {
    boolean Z(Predicate predicate);
    
    boolean C(Predicate predicate);
    
    Object G(Supplier supplier, BiConsumer biConsumer, BiConsumer biConsumer2);
    
    long count();
    
    Stream distinct();
    
    boolean f0(Predicate predicate);
    
    /**
     * filter and map keep generic element types, while most other methods here use raw types.
     */
    Stream<T> filter(Predicate<? super T> predicate);
    
    Optional findAny();
    
    Optional findFirst();
    
    Stream K(Function function);
    
    F n(Function function);
    
    IntStream c(Function function);
    
    m0_2 a0(Function function);
    
    void forEach(Consumer consumer);
    
    void F(Consumer consumer);
    
    Stream limit(long j);
    
    <R> Stream<R> map(Function<? super T, ? extends R> function);
    
    F i0(ToDoubleFunction function);
    
    IntStream I(ToIntFunction function);
    
    m0_2 g0(ToLongFunction function);
    
    Optional max(Comparator comparator);
    
    Optional min(Comparator comparator);
    
    /**
     * L, l and l0 take j$.util.function.e_2 as the combining operator, which the wrapper builds
     * with c_2.a.
     */
    Optional L(j$.util.function.e_2 binaryOperator);
    
    Object l(Object obj, BiFunction biFunction, j$.util.function.e_2 binaryOperator);
    
    Object l0(Object obj, j$.util.function.e_2 binaryOperator);
    
    Stream skip(long j);
    
    Stream sorted();
    
    Stream sorted(Comparator comparator);
    
    Object[] toArray();
    
    Object[] toArray(IntFunction intFunction);
    
    /**
     * u takes a Consumer named action and returns a Stream, which the wrapper's peek converts
     * back.
     */
    Stream u(Consumer action);
    
    <R, A> R collect(Collector<? super T, A, R> collector);
}
