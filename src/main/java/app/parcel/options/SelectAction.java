/*
 * Zero-argument callback that hands the captured ParcelData, rather than only its parcel, to
 * onClick on every invoke. parcelSummaryCard passes it to the card body's clickable modifier
 * alongside LongPressAction.
 */
package app.parcel.options;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import no.brarafen.sporing.controller.model.parcel.ParcelData;

final class SelectAction extends Lambda implements kotlin.jvm.functions.Function0 {
   final Function1 onClick;
   final ParcelData parcelData;

   SelectAction(Function1 onClick, ParcelData parcelData) {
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
      return Unit.INSTANCE;
   }
}
