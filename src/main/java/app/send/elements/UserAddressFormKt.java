/*
 * Builds the Compose form for one party's contact details in a fixed order: name field, street
 * field wrapped by AddressSuggestion, then a row with a postal code field beside the postal city
 * shown through BodyTexts.BodyText, and last an optional e-mail field. UserAddressForm draws the
 * name field and delegates the address block to AddressAndPostalCodeForm. It adds the e-mail field
 * only when its handler offers onEmailChanged. Edits are never stored here; each one is forwarded
 * to a handler function, so the caller owns every value and passes it back in. A field's error
 * text is looked up only when FormErrorMessages holds an id for it.
 */
package app.send.elements;

import no.brarafen.sporing.controller.R;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.autofill.AutofillType;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.phone.input.InputFieldKt;

import app.ui.texts.BodyTexts;

import controller.extensions.CapitalizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import addresssuggestion.AddressSuggestionKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserAddressFormKt {
    /**
     * Emits the address block as two layouts in sequence. The first is a column holding
     * AddressSuggestion with the street field as its content. The second is a row with a postal
     * code cell and a postal city cell. All text values arrive as parameters, and edits leave only
     * through the handler's functions. isLastField affects nothing but the postal code field's
     * keyboard options.
     */
    public static final void AddressAndPostalCodeForm(final String address, final String postalCode, final String postalCity, final FormErrorMessages formErrorMessages, final AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler, final boolean isLastField, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(postalCity, "postalCity");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(addressAndPostalCodeEventHandler, "addressAndPostalCodeEventHandler");
        Composer composerR = composer.r(-1662153889);
        if (ComposerKt.I()) {
            ComposerKt.U(-1662153889, i, -1, "com.example.app.controller.ui.send.sendElements.AddressAndPostalCodeForm (UserAddressForm.kt:125)");
        }
        composerR.e(-483455358);
        Modifier.Companion companion = Modifier.a_5;
        Arrangement arrangement = Arrangement.a;
        Arrangement.Vertical verticalArrangementF = arrangement.f();
        Alignment.Companion companion2 = Alignment.a;
        MeasurePolicy measurePolicyA = ColumnKt.a(verticalArrangementF, companion2.k(), composerR, 0);
        composerR.e(-1323940314);
        int iA = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF = composerR.F();
        ComposeUiNode.Companion composeNodeCompanion = ComposeUiNode.a0;
        Function0 function0A = composeNodeCompanion.a();
        Function3 composableFunction3B = LayoutKt.b(companion);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A);
        } else {
            composerR.H();
        }
        Composer composerA = Updater.a(composerR);
        Updater.b(composerA, measurePolicyA, composeNodeCompanion.c());
        Updater.b(composerA, compositionLocalMapF, composeNodeCompanion.e());
        Function2 function2B = composeNodeCompanion.b();
        // The stored value is rewritten, and z is called, only when composerA.n() is true or the
        // stored value differs from iA. On a later pass with an unchanged iA, both calls are
        // skipped. The same check recurs for each nested layout below.
        if (composerA.n() || !Intrinsics.areEqual(composerA.g(), Integer.valueOf(iA))) {
            composerA.I(Integer.valueOf(iA));
            composerA.z(Integer.valueOf(iA), function2B);
        }
        composableFunction3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
        // Street address field shown inside the address suggestion popup
        final class AddressFieldContent extends Lambda implements Function2 {
            AddressFieldContent() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // The generic invoke casts its two arguments to Composer and Number and calls the
                // typed overload; a wrong type fails with ClassCastException. The other local
                // classes bridge their arguments the same way.
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Whenever this content lambda runs, the label and error text are read afresh from the
             * resources and from the captured formErrorMessages.
             */
            public final void invoke(Composer composer2, int i2) {
                if ((i2 & 11) == 2 && composer2.u()) {
                    composer2.A();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(-808945441, i2, -1, "com.example.app.controller.ui.send.sendElements.AddressAndPostalCodeForm.<anonymous>.<anonymous> (UserAddressForm.kt:132)");
                }
                String labelAddress = StringResources_androidKt.b(R.string.label_address, composer2, 6);
                Number addressError = formErrorMessages.getStreetAddress();
                composer2.e(-1536603984);
                // A null streetAddress id gives a null error text, which InputFieldBody receives
                // as is. A non-null id is resolved with the single format argument 35, the same
                // value passed in InputFieldBody's ninth position.
                String addressErrorText = addressError == null ? null : StringResources_androidKt.c(addressError.intValue(), new Object[]{35}, composer2, 64);
                composer2.N();
                // Street edits reach onAddressChanged only through AddressAndPostalCodeCallback,
                // which capitalizes them first. This field passes null where the postal code field
                // passes DigitsOnlyFilter.
                InputFieldKt.InputFieldBody(address, labelAddress, false, addressErrorText, AutofillType.AddressStreet, null, new KeyboardOptions(0, false, 0, ImeAction.b.d(), null, 23, null), null, 35, null, null, null, null, null, false, null, new AddressAndPostalCodeCallback(addressAndPostalCodeEventHandler), composer2, 102260736, 0, 65188);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
        // Picking or dismissing a suggestion is not handled here. The list and both handler
        // functions come straight from addressAndPostalCodeEventHandler, so any change to address,
        // postalCode or postalCity after a pick must come back through this function's parameters.
        AddressSuggestionKt.AddressSuggestion(addressAndPostalCodeEventHandler.getSuggestedAddresses(), addressAndPostalCodeEventHandler.getOnSuggestionClicked(), addressAndPostalCodeEventHandler.getOnDismissSuggestions(), ComposableLambdaKt.b(composerR, -808945441, true, new AddressFieldContent()), composerR, 3080);
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        Modifier modifierL = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.p(16), 7, null);
        Alignment.Vertical verticalAlignmentI = companion2.i();
        // The row is started only after the suggestion column has been finished. It is therefore a
        // sibling below that column, not a child of it. It holds exactly two cells: postal code
        // first, city second.
        composerR.e(693286680);
        MeasurePolicy measurePolicyA2 = RowKt.a(arrangement.e(), verticalAlignmentI, composerR, 48);
        composerR.e(-1323940314);
        int iA2 = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF2 = composerR.F();
        Function0 function0A2 = composeNodeCompanion.a();
        Function3 composableFunction3B2 = LayoutKt.b(modifierL);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A2);
        } else {
            composerR.H();
        }
        Composer composerA2 = Updater.a(composerR);
        Updater.b(composerA2, measurePolicyA2, composeNodeCompanion.c());
        Updater.b(composerA2, compositionLocalMapF2, composeNodeCompanion.e());
        Function2 function2B2 = composeNodeCompanion.b();
        if (composerA2.n() || !Intrinsics.areEqual(composerA2.g(), Integer.valueOf(iA2))) {
            composerA2.I(Integer.valueOf(iA2));
            composerA2.z(Integer.valueOf(iA2), function2B2);
        }
        composableFunction3B2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        // The postal code cell's modifier is built with the factor 2.5f and Dp.p(8). The city cell
        // below uses 3.0f and its own Dp.p(8).
        Modifier modifierP = PaddingKt.m(RowScope.b(rowScopeInstance, companion, 2.5f, false, 2, null), 0.0f, 0.0f, Dp.p(8), 0.0f, 11, null);
        composerR.e(-483455358);
        MeasurePolicy measurePolicyA3 = ColumnKt.a(arrangement.f(), companion2.k(), composerR, 0);
        composerR.e(-1323940314);
        int iA3 = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF3 = composerR.F();
        Function0 function0A3 = composeNodeCompanion.a();
        Function3 composableFunction3B3 = LayoutKt.b(modifierP);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A3);
        } else {
            composerR.H();
        }
        Composer composerA3 = Updater.a(composerR);
        Updater.b(composerA3, measurePolicyA3, composeNodeCompanion.c());
        Updater.b(composerA3, compositionLocalMapF3, composeNodeCompanion.e());
        Function2 function2B3 = composeNodeCompanion.b();
        if (composerA3.n() || !Intrinsics.areEqual(composerA3.g(), Integer.valueOf(iA3))) {
            composerA3.I(Integer.valueOf(iA3));
            composerA3.z(Integer.valueOf(iA3), function2B3);
        }
        composableFunction3B3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        String labelPostalCode = StringResources_androidKt.b(R.string.label_postal_code, composerR, 6);
        Object keyboardOptionsCompanion = KeyboardOptions.f;
        // The postal code field is the last one when there is no e-mail field, so it gets "Done" instead of "Next"
        KeyboardOptions postalCodeKeyboardOptions = new KeyboardOptions(0, false, KeyboardType.a.d(), isLastField ? ImeAction.b.b() : ImeAction.b.d(), null, 19, null);
        Number postalCodeError = formErrorMessages.getPostalCode();
        composerR.e(-1536602887);
        // The postal code error is resolved without format arguments, unlike the street and name
        // errors, which pass 35. A null id again gives null text.
        String postalCodeErrorText = postalCodeError == null ? null : StringResources_androidKt.b(postalCodeError.intValue(), composerR, 0);
        composerR.N();
        PaddingValues paddingValues = PaddingKt.c(0.0f, 0.0f, 3, null);
        final class PostalCodeChangedCallback extends Lambda implements Function1 {
            PostalCodeChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The postal code text is forwarded as received, with no capitalization, whereas
                // the street and name fields capitalize theirs.
                addressAndPostalCodeEventHandler.getOnPostalCodeChanged().invoke(it);
            }
        }
        // Only this field passes DigitsOnlyFilter.INSTANCE, together with 4 where the street field
        // passes 35, and the PaddingValues from PaddingKt.c. Its flags word also takes bits of i
        // through (i >> 3) & 14.
        InputFieldKt.InputFieldBody(postalCode, labelPostalCode, false, postalCodeErrorText, AutofillType.PostalCode, null, postalCodeKeyboardOptions, null, 4, DigitsOnlyFilter.INSTANCE, paddingValues, null, null, null, false, null, new PostalCodeChangedCallback(), composerR, ((i >> 3) & 14) | 905994240, 6, 63652);
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        Arrangement.HorizontalOrVertical verticalArrangementB = arrangement.b();
        Modifier modifierP2 = PaddingKt.m(RowScope.b(rowScopeInstance, companion, 3.0f, false, 2, null), Dp.p(8), 0.0f, 0.0f, 0.0f, 14, null);
        composerR.e(-483455358);
        MeasurePolicy measurePolicyA4 = ColumnKt.a(verticalArrangementB, companion2.k(), composerR, 6);
        composerR.e(-1323940314);
        int iA4 = ComposablesKt.a(composerR, 0);
        CompositionLocalMap compositionLocalMapF4 = composerR.F();
        Function0 function0A4 = composeNodeCompanion.a();
        Function3 composableFunction3B4 = LayoutKt.b(modifierP2);
        if (!(composerR.v() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerR.t();
        if (composerR.n()) {
            composerR.B(function0A4);
        } else {
            composerR.H();
        }
        Composer composerA4 = Updater.a(composerR);
        Updater.b(composerA4, measurePolicyA4, composeNodeCompanion.c());
        Updater.b(composerA4, compositionLocalMapF4, composeNodeCompanion.e());
        Function2 function2B4 = composeNodeCompanion.b();
        if (composerA4.n() || !Intrinsics.areEqual(composerA4.g(), Integer.valueOf(iA4))) {
            composerA4.I(Integer.valueOf(iA4));
            composerA4.z(Integer.valueOf(iA4), function2B4);
        }
        composableFunction3B4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerR)), composerR, 0);
        composerR.e(2058660585);
        // The postal city has no input field and no callback. The displayed city therefore changes
        // only when the caller passes a new postalCity.
        BodyTexts.BodyText(postalCity, null, null, composerR, (i >> 6) & 14, 6);
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        composerR.N();
        composerR.O();
        composerR.N();
        composerR.N();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // When composerR.x() returns an object, a closure capturing every argument is handed to
        // its a method; when it returns null, nothing is registered. The closure calls this
        // function again with the same address, postal code, city, errors, handler and
        // isLastField.
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            final class AddressAndPostalCodeFormRestart extends Lambda implements Function2 {
                AddressAndPostalCodeFormRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // i | 1 sets the lowest bit of the original flags before
                    // RecomposeScopeImplKt.a receives them.
                    UserAddressFormKt.AddressAndPostalCodeForm(address, postalCode, postalCity, formErrorMessages, addressAndPostalCodeEventHandler, isLastField, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeX.a(new AddressAndPostalCodeFormRestart());
        }
    }

    /**
     * Draws a full party form in fixed order: name field, address block, then an e-mail field only
     * when the handler has onEmailChanged. Only email may be omitted, through the mask i2. Every
     * other reference argument is checked for null, and a null one throws before anything is
     * drawn.
     */
    public static final void UserAddressForm(final UserType userType, final String name, final String address, final String postalCode, final String postalCity, String email, final FormErrorMessages formErrorMessages, final UserAddressFormEventHandler userAddressFormEventHandler, Composer composer, final int i, final int i2) {
        int i3;
        String str;
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(postalCity, "postalCity");
        Intrinsics.checkNotNullParameter(formErrorMessages, "formErrorMessages");
        Intrinsics.checkNotNullParameter(userAddressFormEventHandler, "userAddressFormEventHandler");
        Composer composerR = composer.r(-106979298);
        // Bit 5 of the defaults mask means the e-mail argument was left out
        if ((i2 & 32) != 0) {
            // Example: i2 = 32 gives 32 & 32 = 32, so str becomes "" whatever email holds. i2 = 0
            // gives 0, and the given email is used. No other bit of i2 is examined here.
            str = "";
            i3 = i;
        } else {
            i3 = i;
            str = email;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(-106979298, i3, -1, "com.example.app.controller.ui.send.sendElements.UserAddressForm (UserAddressForm.kt:88)");
        }
        // The name label comes from userType's titleNameRes. SENDER, RECEIVER and RETURNER forms
        // therefore differ only in this label.
        String titleName = StringResources_androidKt.b(userType.getTitleNameRes(), composerR, 0);
        Number nameError = formErrorMessages.getName();
        composerR.e(-938305075);
        // As with the street error, the name error is resolved with the format argument 35, and it
        // is null when getName() returns null.
        String nameErrorText = nameError == null ? null : StringResources_androidKt.c(nameError.intValue(), new Object[]{35}, composerR, 64);
        composerR.N();
        final class NameChangedCallback extends Lambda implements Function1 {
            NameChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Names are capitalized before reaching onNameChanged, the same treatment the
                // street address gets.
                userAddressFormEventHandler.getOnNameChanged().invoke(CapitalizeKt.capitalize(it));
            }
        }
        InputFieldKt.InputFieldBody(name, titleName, false, nameErrorText, AutofillType.PersonFullName, null, new KeyboardOptions(0, false, 0, ImeAction.b.d(), null, 23, null), null, 35, null, null, null, null, null, false, null, new NameChangedCallback(), composerR, ((i3 >> 3) & 14) | 102260736, 0, 65188);
        AddressAndPostalCodeEventHandler addressAndPostalCodeEventHandler = userAddressFormEventHandler.getAddressAndPostalCodeEventHandler();
        // isLastField is true exactly when there is no e-mail handler, which is also the condition
        // that skips the e-mail field below. Example: a handler whose getOnEmailChanged() returns
        // null gives isLastField true, and the postal code field is then the final field drawn.
        boolean isLastField = userAddressFormEventHandler.getOnEmailChanged() == null;
        int i4 = i3 >> 6;
        AddressAndPostalCodeForm(address, postalCode, postalCity, formErrorMessages, addressAndPostalCodeEventHandler, isLastField, composerR, (i4 & 896) | ((i4 & 14) | 32768 | (i4 & 112)) | ((i3 >> 9) & 7168));
        if (userAddressFormEventHandler.getOnEmailChanged() != null) {
            String labelEmail = StringResources_androidKt.b(R.string.label_email, composerR, 6);
            Number emailError = formErrorMessages.getEmail();
            composerR.e(-938304142);
            // As with the postal code, the e-mail error is resolved without format arguments.
            String emailErrorText = emailError == null ? null : StringResources_androidKt.b(emailError.intValue(), composerR, 0);
            composerR.N();
            final class EmailChangedCallback extends Lambda implements Function1 {
                EmailChangedCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((String) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // getOnEmailChanged() is read again each time the text changes, rather than
                    // captured when the field was built. Each edit is forwarded unchanged.
                    userAddressFormEventHandler.getOnEmailChanged().invoke(it);
                }
            }
            // str is the e-mail argument, or "" when bit 5 of i2 was set. This field uses
            // ImeAction.b.b(), the same action the postal code field gets when isLastField is
            // true. It passes 0 where the name field passes 35.
            InputFieldKt.InputFieldBody(str, labelEmail, false, emailErrorText, AutofillType.EmailAddress, null, new KeyboardOptions(0, false, 0, ImeAction.b.b(), null, 23, null), null, 0, null, null, null, null, null, false, null, new EmailChangedCallback(), composerR, ((i3 >> 15) & 14) | 1597440, 0, 65444);
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        ScopeUpdateScope scopeUpdateScopeX = composerR.x();
        if (scopeUpdateScopeX != null) {
            // str2 holds the resolved e-mail value, so a restart passes the "" default rather than
            // the original argument, while i2 is passed on unchanged.
            final String str2 = str;
            final class UserAddressFormRestart extends Lambda implements Function2 {
                UserAddressFormRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i4) {
                    // Example: a first call with i2 = 32 stores str2 = "". The restart passes ""
                    // and 32 again, so bit 5 is still set and str resolves to "" once more.
                    UserAddressFormKt.UserAddressForm(userType, name, address, postalCode, postalCity, str2, formErrorMessages, userAddressFormEventHandler, composer2, RecomposeScopeImplKt.a(i | 1), i2);
                }
            }
            scopeUpdateScopeX.a(new UserAddressFormRestart());
        }
    }
}
