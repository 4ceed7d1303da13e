/*
 * Chooses the name of the other party on a parcel: the sender's name for a received parcel, or the
 * recipient's name for a sent one, falling back to the recipient's city. The class keeps no state
 * and is reached through its single shared instance.
 */
package app.parcel.options;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import no.brarafen.sporing.controller.model.parcel.Parcel;
import no.brarafen.sporing.controller.model.parcel.ParcelDirection;
import no.brarafen.sporing.controller.model.parcel.elements.Recipient;
import no.brarafen.sporing.controller.model.parcel.elements.Sender;

public final class CounterpartyResolver {
    public static final CounterpartyResolver instance = new CounterpartyResolver();

    private CounterpartyResolver() {
    }

    public final String resolveCounterparty(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String str;
        ParcelDirection direction = parcel.getDirection();
        switch (direction) {
            case RECEIVE:
                Sender sender = parcel.getSender();
                // A missing sender or sender name gives null; unlike the sent branch, no fallback
                // applies here.
                str = sender != null ? sender.getName() : null;
                break;
            case SENT:
                Recipient recipient = parcel.getRecipient();
                str = recipient != null ? recipient.getName() : null;
                // A blank recipient name falls back to the recipient's city.
                if (str != null && kotlin.text.StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str == null) {
                    Recipient fallbackRecipient = parcel.getRecipient();
                    String city = fallbackRecipient != null ? fallbackRecipient.getCity() : null;
                    // Example: a recipient name of "  " with a null city ends as "", so this
                    // branch never returns null.
                    str = city == null ? "" : city;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }
}
