/*
 * Concrete content binding that turns one BeldaTix into texts and colors on the customs detail
 * screen. Views are gathered once, either by binding tag or by id. setCustom stores the entry and
 * sets bit 0x1, while invalidateAll sets bit 0x2; either bit in mask 0x3 makes the next
 * executeBindings read the entry, derive strings and colors, and write them to seven views. The
 * other bits are set only during that pass, to record which branch of the paid and
 * consignment-number choices was taken; only bit 0x100 is tested later, to decide whether the
 * unpaid amount string is built.
 */
package no.brarafen.sporing.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import no.brarafen.sporing.controller.R;
import no.brarafen.sporing.controller.model.BeldaTix;
import no.brarafen.sporing.controller.model.UserInformation;
import no.brarafen.sporing.controller.utils.Utils;
import no.brarafen.sporing.controller.view.FormOfPaymentSummaryView;

public class CustomsDetailsContentBindingImpl extends CustomsDetailsContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. Slots 0 to 8 hold views that carry binding tags, and slots 9 to 24 hold
    // the views listed here, which are found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider4, 9);
    sViewsWithIds.put(R.id.customs_background, 10);
    sViewsWithIds.put(R.id.thumbnail_logo, 11);
    sViewsWithIds.put(R.id.constraintLayout5, 12);
    sViewsWithIds.put(R.id.shipment_content, 13);
    sViewsWithIds.put(R.id.textView14, 14);
    sViewsWithIds.put(R.id.textView15, 15);
    sViewsWithIds.put(R.id.goods_list, 16);
    sViewsWithIds.put(R.id.total_shipment_content, 17);
    sViewsWithIds.put(R.id.total_shipment_content_number, 18);
    sViewsWithIds.put(R.id.textView12, 19);
    sViewsWithIds.put(R.id.textView19, 20);
    sViewsWithIds.put(R.id.price_list, 21);
    sViewsWithIds.put(R.id.formOfPaymentSummary, 22);
    sViewsWithIds.put(R.id.customs_desc_text, 23);
    sViewsWithIds.put(R.id.customs_desc_top, 24);
  }

  public CustomsDetailsContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are 25 slots in all: nine tagged views plus the sixteen id entries below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private CustomsDetailsContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so onFieldChange has nothing to handle. The root at slot 0
    // is the nested scroll view, and the divider is wrapped in its own binding only when its view
    // was found.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[10]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , bindings[9] != null ? LineSeparatorBinding.bind((View) bindings[9]) : null
        , (FormOfPaymentSummaryView) bindings[22]
        , (LinearLayout) bindings[16]
        , (NestedScrollView) bindings[0]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[21]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (CircleImageView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        );
    // Drops the lookup tag from each of the nine tagged views once they are held in fields.
    this.constraintLayout3.setTag(null);
    this.constraintLayout4.setTag(null);
    this.constraintLayout6.setTag(null);
    this.nestedScrollView.setTag(null);
    this.paymentDeadlineText.setTag(null);
    this.textView10.setTag(null);
    this.textView8.setTag(null);
    this.textView9.setTag(null);
    this.totalPrice.setTag(null);
    setRootTag(root);
    // Schedules a first pass even if setCustom is never called; that pass sees a null entry and
    // writes default values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 a new entry; both fall inside the 0x3 mask that
        // executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the entry; any other id stores nothing and returns false.
    if (1 == variableId) {
      setCustom((BeldaTix) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustom(@Nullable BeldaTix Custom) {
    // The order matters: store the value, mark bit 0x1, tell property observers, and only then
    // schedule the pass that reads mCustom.
    this.mCustom = Custom;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so the pass works on a snapshot and a
    // concurrent setCustom sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // mCustom is read once, so every derived value in this pass comes from the same entry.
    BeldaTix custom = mCustom;
    // These defaults apply when the entry is null: amount 0, not paid and null strings, which give
    // unpaid colors and an empty consignment text.
    float customTotalAmount = 0f;
    String customConsignmentNumber = null;
    UserInformation customUserInformation = null;
    String customDueDate = null;
    boolean customIsPaid = false;
    String utilsGetPriceWithTwoDecimalsCustomTotalAmount = null;
    boolean customConsignmentNumberJavaLangObjectNull = false;
    String paymentDeadlineTextAndroidStringPaymentDeadlineCustomDueDate = null;
    int customIsPaid1PostenGrayDarkestPostenPrimaryDarkest = 0;
    int customIsPaid1PostenGrayDarkPostenPrimaryDark = 0;
    String customUserInformationSenderName = null;
    String utilsGetPriceWithTwoDecimalsCustomTotalAmountKr = null;
    String customConsignmentNumberText = null;
    String textView9AndroidStringPaymentKr = null;
    String customIsPaidTextView9Text = null;

    long dirtyFlags1 = dirtyFlags & 0x3L;
    if (dirtyFlags1 != 0) {
        // The fields of the entry are read only when it is non-null; otherwise the defaults above
        // stay.
        if (custom != null) {
            // read custom.totalAmount
            customTotalAmount = custom.getTotalAmount();
            // read custom.consignmentNumber
            customConsignmentNumber = custom.getConsignmentNumber();
            // read custom.userInformation
            customUserInformation = custom.getUserInformation();
            // read custom.dueDate
            customDueDate = custom.getDueDate();
            // read custom.paid
            customIsPaid = custom.isPaid();
        }
        if (dirtyFlags1 != 0) {
            // A paid entry sets bits 0x8, 0x80 and 0x200, and an unpaid one sets 0x4, 0x40 and
            // 0x100. Of these bits, only 0x100 is tested later in this pass.
            if (customIsPaid) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
        }

        // read Utils.getPriceWithTwoDecimals(custom.totalAmount)
        utilsGetPriceWithTwoDecimalsCustomTotalAmount = Utils.getPriceWithTwoDecimals(customTotalAmount);
        // read custom.consignmentNumber != null
        customConsignmentNumberJavaLangObjectNull = customConsignmentNumber != null;
        // The due date is passed as a format argument to payment_deadline; a null date is passed
        // as it stands.
        paymentDeadlineTextAndroidStringPaymentDeadlineCustomDueDate = paymentDeadlineText.getResources().getString(R.string.payment_deadline, customDueDate);
        // Each color is resolved through its own panel, so both panels switch together on the same
        // paid flag.
        customIsPaid1PostenGrayDarkestPostenPrimaryDarkest = ((customIsPaid) ? (getColorFromResource(constraintLayout3, R.color.posten_gray_darkest)) : (getColorFromResource(constraintLayout3, R.color.posten_primary_darkest)));
        customIsPaid1PostenGrayDarkPostenPrimaryDark = ((customIsPaid) ? (getColorFromResource(constraintLayout4, R.color.posten_gray_dark)) : (getColorFromResource(constraintLayout4, R.color.posten_primary_dark)));
        // Records whether the consignment number was present: bit 0x20 if it was, bit 0x10 if not.
        if ((dirtyFlags & 0x3L) != 0) {
            if (customConsignmentNumberJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // The sender name stays null when the entry or its user information is missing.
        if (customUserInformation != null) {
            // read custom.userInformation.senderName
            customUserInformationSenderName = customUserInformation.getSenderName();
        }
        // For example, if the formatter returns "12,50", totalPrice shows "12,50kr".
        utilsGetPriceWithTwoDecimalsCustomTotalAmountKr = utilsGetPriceWithTwoDecimalsCustomTotalAmount + "kr";
    }

        if ((dirtyFlags & 0x3L) != 0) {
            // an empty text replaces a missing consignment number
            customConsignmentNumberText = customConsignmentNumberJavaLangObjectNull ? customConsignmentNumber : "";
        }
        // Only an unpaid entry sets 0x100, so payment_kr is formatted just for that case. A paid
        // entry sets 0x200 instead, skips this lookup, and textView9 gets the paid string below.
        if ((dirtyFlags & 0x100L) != 0) {
            textView9AndroidStringPaymentKr = textView9.getResources().getString(R.string.payment_kr, utilsGetPriceWithTwoDecimalsCustomTotalAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            customIsPaidTextView9Text = customIsPaid ? textView9.getResources().getString(R.string.paid) : textView9AndroidStringPaymentKr;
        }
        // All seven views are written under the same mask, so a pass entered with neither bit 0x1
        // nor bit 0x2 set leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.constraintLayout3, Converters.convertColorToDrawable(customIsPaid1PostenGrayDarkestPostenPrimaryDarkest));
            ViewBindingAdapter.setBackground(this.constraintLayout4, Converters.convertColorToDrawable(customIsPaid1PostenGrayDarkPostenPrimaryDark));
            TextViewBindingAdapter.setText(this.paymentDeadlineText, paymentDeadlineTextAndroidStringPaymentDeadlineCustomDueDate);
            TextViewBindingAdapter.setText(this.textView10, customConsignmentNumberText);
            TextViewBindingAdapter.setText(this.textView8, customUserInformationSenderName);
            TextViewBindingAdapter.setText(this.textView9, customIsPaidTextView9Text);
            TextViewBindingAdapter.setText(this.totalPrice, utilsGetPriceWithTwoDecimalsCustomTotalAmountKr);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
