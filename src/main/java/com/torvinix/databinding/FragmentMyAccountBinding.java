/*
 * Typed view holder for the fragment_my_account layout, holding a CardView, a RelativeLayout and
 * eleven TextViews in public final fields that are set once in the constructor. The static inflate
 * and bind overloads build the concrete class through ViewDataBinding. Overloads without a
 * component argument substitute DataBindingUtil's default component and delegate to the deprecated
 * overloads, which are the ones that name the layout.
 */
package com.torvinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvinix.R;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout relSilverLayout;

  @NonNull
  public final TextView txtChequeNo;

  @NonNull
  public final TextView txtExpMessage;

  @NonNull
  public final TextView txtPackageTtl;

  @NonNull
  public final TextView txtPaymentAmt;

  @NonNull
  public final TextView txtPaymentDate;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtPlanDesc;

  @NonNull
  public final TextView txtPlanTtl;

  @NonNull
  public final TextView txtRemainingCnt;

  @NonNull
  public final TextView txtRemainingCntMsg1;

  @NonNull
  public final TextView txtRemainingCntMsg2;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so callers must pass views in exactly this sequence; the concrete class does so by
   * picking indices out of its bindings array.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RelativeLayout relSilverLayout, TextView txtChequeNo, TextView txtExpMessage,
      TextView txtPackageTtl, TextView txtPaymentAmt, TextView txtPaymentDate, TextView txtPaymentType,
      TextView txtPlanDesc, TextView txtPlanTtl, TextView txtRemainingCnt,
      TextView txtRemainingCntMsg1, TextView txtRemainingCntMsg2) {
    // _localFieldCount is zero from the concrete subclass, so no fields are observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.relSilverLayout = relSilverLayout;
    this.txtChequeNo = txtChequeNo;
    this.txtExpMessage = txtExpMessage;
    this.txtPackageTtl = txtPackageTtl;
    this.txtPaymentAmt = txtPaymentAmt;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentType = txtPaymentType;
    this.txtPlanDesc = txtPlanDesc;
    this.txtPlanTtl = txtPlanTtl;
    this.txtRemainingCnt = txtRemainingCnt;
    this.txtRemainingCntMsg1 = txtRemainingCntMsg1;
    this.txtRemainingCntMsg2 = txtRemainingCntMsg2;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that any DataBindingComponent set on DataBindingUtil
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated LinearLayout root.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the returned binding's root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_my_account, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the view must be the root of fragment_my_account.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
