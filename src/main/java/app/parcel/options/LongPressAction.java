/*
 * Zero-argument callback that reports a long-press selection. Each invoke wraps parcelData's
 * parcel in a SelectedParcel tagged SelectedParcelType.LONGPRESS and hands it to onSelectItem.
 */
package app.parcel.options;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.homePage.SelectedParcel;
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType;
import no.brarafen.sporing.controller.model.parcel.ParcelData;

final class LongPressAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final Function1 onSelectItem;
   final ParcelData parcelData;

   LongPressAction(Function1 onSelectItem, ParcelData parcelData) {
      super(0);
      this.onSelectItem = onSelectItem;
      this.parcelData = parcelData;
   }

   public final void notifyLongPress() {
      // A new SelectedParcel is built on every call from getParcel() at that moment, so it
      // reflects the parcel held by parcelData when pressed.
      this.onSelectItem.invoke(new SelectedParcel(this.parcelData.getParcel(), SelectedParcelType.LONGPRESS));
   }

   @Override
   public Object invoke() {
      this.notifyLongPress();
      return Unit.INSTANCE;
   }
}
