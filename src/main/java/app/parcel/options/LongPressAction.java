package app.parcel.options;

import S7.A_2;

import e8.l_2;

import f8.r;

import no.brarafen.sporing.controller.model.homePage.SelectedParcel;
import no.brarafen.sporing.controller.model.homePage.SelectedParcelType;
import no.brarafen.sporing.controller.model.parcel.ParcelData;

/**
 * Long press handler that reports the current parcel as selected with type LONGPRESS.
 */
final class LongPressAction extends r implements e8.a_2 {
   final l_2 onSelectItem;
   final ParcelData parcelData;

   LongPressAction(l_2 onSelectItem, ParcelData parcelData) {
      super(0);
      this.onSelectItem = onSelectItem;
      this.parcelData = parcelData;
   }

   public final void notifyLongPress() {
      // The parcel is read from parcelData at press time, not when the handler is created.
      this.onSelectItem.invoke(new SelectedParcel(this.parcelData.getParcel(), SelectedParcelType.LONGPRESS));
   }

   @Override
   public Object invoke() {
      this.notifyLongPress();
      return A_2.a;
   }
}
