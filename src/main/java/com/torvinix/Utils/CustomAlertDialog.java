/*
 * Builds and shows the app's dialogs on top of the AndroidX AlertDialog and the plain Dialog. Most
 * showAlert overloads, as well as showError and showConfirmAlert, pass null for the parts a caller
 * leaves out and then call showAlertAndReturnMessageTextview. That method inflates a simple alert
 * layout, chooses the title, shows only the buttons that have labels, and reports each tap as a
 * DialogInterface button code. Other methods build a photo source picker, a filter dialog that
 * wraps FilterView, a three-button plain Dialog with View listeners, and a permission prompt that
 * opens the system settings page for this app. Every button handler dismisses its dialog, either
 * before or after passing the tap to the caller.
 */
package com.torvinix.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.torvinix.R;
import com.torvinix.customView.FilterView;
import com.torvinix.customView.FilterView.FilterListener;
import com.torvinix.model.FilterOptions;

public class CustomAlertDialog {
    public static String changevairable = "";
    public static String changeCountryCode = "";

    /**
     * The confirm variants label the positive button OK and the negative button Cancel. The
     * listener therefore receives BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static void showConfirmAlert(Context context, String message, OnClickListener listener) {
        showConfirmAlert(context, null, message, listener);
    }

    public static void showConfirmAlert(Context context, String title, String message, OnClickListener listener) {
        showAlert(context, title, message, null,
                context.getString(R.string.alert_ok),
                context.getString(R.string.alert_cancel), listener);
    }

    /**
     * With no button labels, the core shows a single neutral OK button. No listener is passed, so
     * a tap only closes the dialog.
     */
    public static void showAlert(Context context, String message) {
        showAlert(context, null, message, null, null, null, null);
    }

    /**
     * The error variants pass isError as true, which changes only the title color. This one also
     * sets the title to the error title string.
     */
    public static void showError(Context context, String message) {
        showAlert(context, true, context.getString(R.string.alert_title_error),
                message, null, null, null, null);
    }

    public static void showAlert(Context context, String message,
                                 OnClickListener listener) {
        showAlert(context, null, message, null, null, null, listener);
    }

    public static void showError(Context context, String message,
                                 OnClickListener listener) {
        // The title is null here, so the error dialog is titled with the app name, still drawn in
        // the error color.
        showAlert(context, true, null, message, null, null, null, listener);
    }

    public static void showError(Context context, String title, String message,
                                 OnClickListener listener) {
        showAlert(context, true, title, message, null, null, null, listener);
    }

    /**
     * In this four-argument form, the third string labels the neutral button; it is not the title.
     */
    public static void showAlert(Context context, String message, String neutral, OnClickListener listener) {
        showAlert(context, null, message, neutral, null, null, listener);
    }

    /**
     * Two labels, in the order positive then negative. If both are blank, the core falls back to a
     * single neutral OK button.
     */
    public static void showAlert(Context context, String message,
                                 String positive, String nagative, OnClickListener listener) {
        showAlert(context, null, message, null, positive, nagative, listener);
    }

    /**
     * Labels are taken in the order neutral, positive, negative, the same as the seven-argument
     * form with a null title.
     */
    public static void showAlert(Context context, String message, String neutral,
                                 String positive, String nagative, OnClickListener listener) {
        showAlert(context, null, message, neutral, positive, nagative, listener);
    }

    public static void showAlert(Context context, String title, String message, String neutral,
                                 String positive, String nagative, OnClickListener listener) {
        showAlert(context, false, title, message, neutral, positive, nagative, listener);
    }

    /**
     * Does the same as showAlertAndReturnMessageTextview but discards the returned view.
     */
    public static void showAlert(Context context, boolean isError, String title, String message,
                                 String neutral, String positive, String nagative, OnClickListener listener) {
        showAlertAndReturnMessageTextview(context, isError, title, message, neutral, positive, nagative, listener);
    }

    /**
     * Returns the message TextView so a caller can change the text while the dialog is open. A
     * label counts as present only if it is non-null and non-blank after trimming. For example,
     * neutral null, positive "Yes" and negative "  " show only a Yes button; tapping it dismisses
     * the dialog and calls the listener with BUTTON_POSITIVE.
     */
    public static TextView showAlertAndReturnMessageTextview(Context context, boolean isError,
                                                             String title, String message, String neutral, String positive, String nagative,
                                                             final OnClickListener btnClickListner) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the builder hosts the layout as the dialog's custom view
        // and the root's own layout attributes are not applied.
        final View alertView = layoutInflater.inflate(R.layout.view_simple_alert, null);
        builder.setView(alertView);

        // The dialog is created before the buttons are wired, so each click handler can capture it
        // and dismiss it.
        final AlertDialog ad = builder.create();

        TextView lblAlertTitle = (TextView) alertView
                .findViewById(R.id.alertTitle);
        TextView lblAlertMessage = (TextView) alertView
                .findViewById(R.id.alertMessage);
        String appName = context.getString(R.string.app_name);
        // isError changes only the title color; the rest of the layout stays the same.
        if (isError)
            lblAlertTitle.setTextColor(context.getResources().getColor(R.color.error_text_color));
        // A blank title such as "   " is replaced by the app name.
        lblAlertTitle.setText((title != null && title.trim().length() > 0) ? title : appName);

        // An empty message is hidden with INVISIBLE rather than GONE. The view keeps its space and
        // can still be filled later through the returned TextView.
        if (message != null && message.trim().length() > 0) {
            lblAlertMessage.setText(message);
        } else
            lblAlertMessage.setVisibility(View.INVISIBLE);

        Button btnNeutral = alertView.findViewById(R.id.btnAlertNeutral);
        Button btnPositive = alertView.findViewById(R.id.btnAlertPositive);
        Button btnNagative = alertView.findViewById(R.id.btnAlertNagative);

        // When all three labels are blank, the dialog still gets one way out: the neutral button,
        // labelled OK and reported as BUTTON_NEUTRAL.
        if ((neutral == null || neutral.trim().length() == 0)
                && (positive == null || positive.trim().length() == 0)
                && (nagative == null || nagative.trim().length() == 0)) {
            String okString = context.getString(R.string.alert_ok);

            btnNeutral.setVisibility(View.VISIBLE);
            btnNeutral.setText(okString);

            btnNeutral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so a listener that opens
                    // another dialog does so after this one has been asked to close.
                    ad.dismiss();
                    if (btnClickListner != null)
                        btnClickListner
                                .onClick(ad, DialogInterface.BUTTON_NEUTRAL);
                }
            });
        } else {
            // Otherwise each button is shown only when its own label is non-blank. Unlabelled
            // buttons are hidden with GONE, so the remaining buttons close up.
            if (neutral != null && neutral.trim().length() > 0) {
                btnNeutral.setVisibility(View.VISIBLE);
                btnNeutral.setText(neutral);
                btnNeutral
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.dismiss();
                                if (btnClickListner != null)
                                    btnClickListner.onClick(ad,
                                            DialogInterface.BUTTON_NEUTRAL);
                            }
                        });
            } else {
                btnNeutral.setVisibility(View.GONE);
            }

            if (positive != null && positive.trim().length() > 0) {
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setText(positive);
                btnPositive
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.dismiss();
                                if (btnClickListner != null)
                                    btnClickListner.onClick(ad,
                                            DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            } else {
                btnPositive.setVisibility(View.GONE);
            }

            // Negative taps report BUTTON_NEGATIVE. One listener receives all three codes, so it
            // must branch on which.
            if (nagative != null && nagative.trim().length() > 0) {
                btnNagative.setVisibility(View.VISIBLE);
                btnNagative.setText(nagative);
                btnNagative
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.dismiss();
                                if (btnClickListner != null)
                                    btnClickListner.onClick(ad,
                                            DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            } else {
                btnNagative.setVisibility(View.GONE);
            }

        }
        // The dialog is shown before returning, so the returned TextView already belongs to a
        // visible dialog.
        ad.show();
        return lblAlertMessage;
    }

    /**
     * Shows a photo source picker with gallery, camera and remove rows. Each row dismisses the
     * dialog and then passes the tapped row view to its listener. The listeners are called without
     * a null check, so all three must be non-null.
     */
    public static void showAlertForPhoto(Context context, final View.OnClickListener galleryClickListener,
                                         final View.OnClickListener cameraClickListener,
                                         final View.OnClickListener removeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomAlertDialog);

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View alertView = layoutInflater.inflate(R.layout.view_photo_alert,
                null, false);
        builder.setView(alertView);


        final AlertDialog ad = builder.create();
        View linGallery = alertView.findViewById(R.id.linGallery);
        View linCamera = alertView.findViewById(R.id.linCamera);
        View linRemove = alertView.findViewById(R.id.linRemove);

        linGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad.dismiss();
                galleryClickListener.onClick(v);
            }
        });
        linCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad.dismiss();
                cameraClickListener.onClick(v);

            }
        });
        linRemove.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ad.dismiss();
                removeClickListener.onClick(v);
            }
        });
        ad.show();

    }


    public static void showAlertForFilter(Context context, final FilterListener filterListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,
                R.style.FilterDialogTheme);


        // The current options come from the caller's listener and seed the filter view.
        // filterListener is dereferenced directly here, so it must be non-null even though the
        // later callbacks check it.
        FilterView filterView = new FilterView(context, filterListener.getSelectedOptions());
        // Match-parent in both directions, so the filter view fills the dialog's content area.
        filterView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        builder.setView(filterView);

        final AlertDialog ad = builder.create();

        // The wrapper dismisses the dialog before forwarding reset, cancel or apply.
        // getSelectedOptions is only forwarded and does not dismiss anything.
        filterView.setFilterListener(new FilterListener() {

            @Override
            public void onFilterReset() {
                ad.dismiss();
                if (filterListener != null)
                    filterListener.onFilterReset();
            }

            @Override
            public void onFilterCancel() {
                ad.dismiss();
                if (filterListener != null)
                    filterListener.onFilterCancel();
            }

            @Override
            public void onFilterApplied(FilterOptions filterOptions) {
                ad.dismiss();
                if (filterListener != null)
                    filterListener.onFilterApplied(filterOptions);
            }

            @Override
            public FilterOptions getSelectedOptions() {
                if (filterListener != null)
                    return filterListener.getSelectedOptions();
                return null;
            }
        });
        ad.show();
    }


    /**
     * Builds a plain Dialog from a custom layout with up to three View-listener buttons placed
     * side by side. A button is skipped only if its label is null or exactly empty; unlike the
     * trimmed checks above, a whitespace-only label still shows. For example, btnTxt1 "Retry",
     * btnTxt2 null and btnTxt3 "Close" show two buttons, and the dialog becomes cancelable because
     * btnTxt3 is set.
     */
    public static void showAlert(Context context, String title, String message, String btnTxt1,
                                 String btnTxt2, String btnTxt3, View.OnClickListener listener1,
                                 View.OnClickListener listener2, View.OnClickListener listener3) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the layout's own background as the only visible
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.custom_alert_dialog);

        LinearLayout linButtons = dialog.findViewById(R.id.linButtons);
        linButtons.setOrientation(LinearLayout.HORIZONTAL);
        TextView lblDialogTitle = dialog.findViewById(R.id.lblDialogTitle);
        TextView lblDialogContent = dialog.findViewById(R.id.lblMessage);
        final Button btn1 = dialog.findViewById(R.id.btn1);
        final Button btn2 = dialog.findViewById(R.id.btn2);
        final Button btn3 = dialog.findViewById(R.id.btn3);
        final View viewLine = dialog.findViewById(R.id.viewDividerDialog);

        final View.OnClickListener buttonListener1 = listener1;
        final View.OnClickListener buttonListener2 = listener2;
        final View.OnClickListener buttonListener3 = listener3;
        // The dialog starts non-cancelable, so back presses and outside taps are ignored. Only a
        // third button label turns cancelling back on.
        dialog.setCancelable(false);
        if (title != null && !"".equalsIgnoreCase(title)) {
            lblDialogTitle.setText(title);
        } else {
            lblDialogTitle.setVisibility(View.GONE);
        }
        if (message != null && !"".equalsIgnoreCase(message)) {
            lblDialogContent.setText(message);
        } else {
            lblDialogContent.setVisibility(View.GONE);
        }
        if (btnTxt1 != null && !"".equalsIgnoreCase(btnTxt1)) {
            btn1.setText(btnTxt1);
            // The dialog is stored as the button's tag, so the listener can reach it through
            // v.getTag().
            btn1.setTag(dialog);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Buttons one and two run their listener before dismissing; the third button
                    // dismisses first.
                    if (buttonListener1 != null) {
                        buttonListener1.onClick(v);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            btn1.setVisibility(View.GONE);

        }

        if (btnTxt2 != null && !"".equalsIgnoreCase(btnTxt2)) {
            btn2.setText(btnTxt2);
            // The divider is hidden whenever a second button is shown.
            viewLine.setVisibility(View.GONE);
            btn2.setTag(dialog);
            btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    if (buttonListener2 != null) {
                        buttonListener2.onClick(v);
                    }
                    dialog.dismiss();
                }
            });

        } else {
            btn2.setVisibility(View.GONE);

        }
        if (btnTxt3 != null && !"".equalsIgnoreCase(btnTxt3)) {
            // A third button makes the dialog cancelable by a back press or an outside touch.
            dialog.setCancelable(true);
            btn3.setText(btnTxt3);
            btn3.setTag(dialog);
            btn3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    if (buttonListener3 != null) {
                        buttonListener3.onClick(v);
                    }
                }
            });
        } else {
            btn3.setVisibility(View.GONE);

        }
        dialog.show();
    }


    /**
     * Offers a settings button and a cancel button. Choosing settings opens the system details
     * page for this app; Cancel only closes the dialog. The context must be an Activity, because
     * it is cast to start the settings screen for a result with request code 201.
     */
    public static void showPermissionAlert(final Context context, String msg) {
        CustomAlertDialog.showAlert(context, msg, context.getResources().getString(R.string.lbl_title_settings),
                context.getResources().getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            //Open the specific App Info page:
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A package URI built from this app's package name points the settings
                            // action at this app's own details page.
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            ((Activity) context).startActivityForResult(intent, 201);
                        }
                    }
                });
    }


}
