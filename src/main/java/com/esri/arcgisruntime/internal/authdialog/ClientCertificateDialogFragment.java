/*
 * Shows a client certificate prompt with a single positive button and reports completion through a
 * local broadcast, both when the button is pressed and when the dialog is cancelled. Both paths
 * send the same completion intent, carrying an ACTION_PICK extra set to true.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.esri.arcgisruntime.R;

/** The DialogFragment for handling client certificate authentication requests. */
public class ClientCertificateDialogFragment extends AuthenticationDialogFragment {

  public ClientCertificateDialogFragment() {
  }

  @Override
  public void setupDialog(AlertDialog.Builder dialogBuilder, View dialogView) {

    final Activity activity = getActivity();

    TextView title = (TextView) dialogView.findViewById(R.id.auth_title);
    title.setTextColor(titleColor);

    TextView message = (TextView) dialogView.findViewById(R.id.auth_message);
    message.setTextColor(messageColor);

    // Dialog result handling
    DialogInterface.OnClickListener buttonListener = (dialog, which) -> {
      Intent result = new Intent("arcgis_auth_challenge_complete");
      // Marks the completion intent with a true ACTION_PICK extra, unlike the plain intent the
      // base class sends when it is given null.
      result.putExtra(Intent.ACTION_PICK, true);
      sendBroadcastResult(activity, result);
    };
    // setup the custom dialog view
    dialogBuilder.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, buttonListener)
        .setView(dialogView);
  }

  /**
   * Replaces the base cancel handling, which sends the plain completion intent, so cancelling
   * produces the same marked intent as the button.
   */
  @Override public void onCancel(DialogInterface dialog) {
    Intent result = new Intent("arcgis_auth_challenge_complete");
    result.putExtra(Intent.ACTION_PICK, true);
    sendBroadcastResult(getActivity(), result);
  }
}
