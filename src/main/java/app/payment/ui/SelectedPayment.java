/*
 * Parcelable value for a chosen form of payment with an optional note that may be null. isNewCard
 * is derived in the constructor from whether the payment's type is PaymentType.NEW_CARD. It is
 * therefore not written to the parcel and is recomputed whenever the object is rebuilt.
 */
package app.payment.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.payment.IFormOfPayment;
import no.brarafen.sporing.controller.model.payment.PaymentType;

public final class SelectedPayment implements Parcelable {

    public static final Parcelable.Creator<SelectedPayment> CREATOR = new SelectedPaymentCreator();

    private final IFormOfPayment formOfPayment;
    private final String note;
    private final boolean isNewCard;

    public SelectedPayment(IFormOfPayment formOfPayment, String str) {
        Intrinsics.checkNotNullParameter(formOfPayment, "formOfPayment");
        this.formOfPayment = formOfPayment;
        this.note = str;
        this.isNewCard = formOfPayment.getType() == PaymentType.NEW_CARD;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean isNewCard() {
        return this.isNewCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is form of payment, then note, and createFromParcel reads in that same
        // order; changing only one side would mix up the fields.
        out.writeParcelable(this.formOfPayment, i);
        out.writeString(this.note);
    }

    // Constructor used when the note argument is left at its default.
    public SelectedPayment(IFormOfPayment formOfPayment, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i marks the note as defaulted. For example, i = 2 gives a null note whatever
        // str holds, while i = 0 keeps str.
        this(formOfPayment, (i & 2) != 0 ? null : str);
    }

    public static final class SelectedPaymentCreator implements Parcelable.Creator {
        @Override
        public final SelectedPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable uses this class's class loader, and the constructor then checks that
            // the form of payment read back is not null.
            return new SelectedPayment((IFormOfPayment) parcel.readParcelable(SelectedPayment.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final SelectedPayment[] newArray(int i) {
            return new SelectedPayment[i];
        }
    }
}
