package app.parcel.options;

import S7.A_2;

import e8.l_2;

import f8.r;

import no.brarafen.sporing.controller.model.parcel.ParcelData;

/**
 * Click handler that passes the whole parcelData to onClick.
 */
final class SelectAction extends r implements e8.a_2 {
   final l_2 onClick;
   final ParcelData parcelData;

   SelectAction(l_2 onClick, ParcelData parcelData) {
      super(0);
      this.onClick = onClick;
      this.parcelData = parcelData;
   }

   public final void notifySelect() {
      this.onClick.invoke(this.parcelData);
   }

   @Override
   public Object invoke() {
      this.notifySelect();
      return A_2.a;
   }
}
