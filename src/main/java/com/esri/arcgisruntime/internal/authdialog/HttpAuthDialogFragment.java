/*
 * Asks for a user name and password for an HTTP challenge and shows an error line when the
 * challenged resource already had a credential. setupDialog keeps references to both text fields.
 * The base class calls onDialogCreated after showing the dialog, and it uses those fields to
 * enable the positive button only while both are non-empty. Either button sends the plain
 * completion broadcast, but only the positive one first stores a UserCredential in result.
 */
package com.esri.arcgisruntime.internal.authdialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.UserCredential;

/** The DialogFragment for handling HTTP authentication requests. */
public class HttpAuthDialogFragment extends AuthenticationDialogFragment {

  private EditText mUserName;
  private EditText mPassword;

  public HttpAuthDialogFragment() {

  }

  @Override
  public void setupDialog(AlertDialog.Builder dialogBuilder, View dialogView) {

    // Unpack the arguments
    final Bundle args = getArguments();

    TextView title = dialogView.findViewById(R.id.auth_title);
    title.setTextColor(titleColor);

    // show the error when the resource already had a credential
    if (args.getBoolean("invalid_challenge_creds")) {
      TextView error = dialogView.findViewById(R.id.auth_error);
      error.setVisibility(View.VISIBLE);
    }

    mUserName = dialogView.findViewById(R.id.auth_username);
    mUserName.setTextColor(messageColor);

    mPassword = dialogView.findViewById(R.id.auth_password);
    mPassword.setTextColor(messageColor);

    // Dialog result handling
    DialogInterface.OnClickListener buttonListener = (dialog, which) -> {
      // The negative button leaves result as it was, which is null on a fresh fragment.
      if (which == DialogInterface.BUTTON_POSITIVE) {
        result = new UserCredential(mUserName.getText().toString(), mPassword.getText().toString());
      }
      sendBroadcastResult(getActivity(), null);
    };
    dialogBuilder.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, buttonListener)
        .setView(dialogView);
  }

  @Override public void onDialogCreated(AlertDialog dialog) {
    // disable the button until both fields have text entries.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every edit in either field. For example, the user name "a" with an empty
        // password keeps the button disabled until one password character is typed.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setEnabled(mUserName.getText().length() > 0 && mPassword.getText().length() > 0);
      }
    };

    mUserName.addTextChangedListener(textWatcher);
    mPassword.addTextChangedListener(textWatcher);
  }
}
