/*
 * Asks whether to trust a server's self-signed certificate and whether to remember that choice.
 * The exception in the challenge arguments picks the wording: a MismatchedHostnameException
 * switches the title and message to the mismatched-host strings, and any other exception keeps the
 * layout's own text. Each button stores a SelfSignedResponse in result and then sends the plain
 * completion broadcast.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.SelfSignedResponse;

/** The DialogFragment for handling self signed certificate authentication requests. */
public class SelfSignedCertificateDialogFragment extends AuthenticationDialogFragment {

  public SelfSignedCertificateDialogFragment() {}

  @Override
  public void setupDialog(AlertDialog.Builder dialogBuilder, View dialogView) {

    // Unpack the argument exception and set the UI dialog.
    Bundle args = getArguments();
    // Read back from the arguments Bundle as putChallengeArguments stored it. If it is null, the
    // instanceof check below is false, so the default text stays.
    Exception exception = (Exception) args.getSerializable("exception");

    TextView title = (TextView) dialogView.findViewById(R.id.auth_title);
    TextView message = (TextView) dialogView.findViewById(R.id.auth_message);
    if (exception instanceof MismatchedHostnameException) {
      title.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
      message.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
    }

    title.setTextColor(titleColor);
    message.setTextColor(messageColor);

    // the "remember" check box toggles on click
    final CheckedTextView checkBox = (CheckedTextView) dialogView.findViewById(R.id.auth_remember);
    // A CheckedTextView does not toggle itself when clicked, so this listener flips the remember
    // option's state.
    checkBox.setOnClickListener(view -> checkBox.toggle());
    checkBox.setTextColor(messageColor);

    // Dialog result handling
    DialogInterface.OnClickListener buttonListener = (dialog, which) -> {
      // Both buttons pass the checkbox state, so a refusal can be remembered too; for example,
      // Negative with the box checked gives SelfSignedResponse(false, true). Cancelling bypasses
      // this listener and leaves result unset.
      switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
          result = new SelfSignedResponse(true, checkBox.isChecked());
          break;
        case DialogInterface.BUTTON_NEGATIVE:
          result = new SelfSignedResponse(false, checkBox.isChecked());
          break;
      }
      sendBroadcastResult(getActivity(), null);
    };
    // setup the custom dialog view
    dialogBuilder.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, buttonListener)
        .setView(dialogView);
  }
}
