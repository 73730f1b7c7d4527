package com.esri.arcgisruntime.internal.authdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.p.c;
import com.esri.arcgisruntime.security.AuthenticationChallenge;

/** The generic dialog fragment for authentication requests. */
public abstract class AuthenticationDialogFragment extends c {

  protected int titleColor;
  protected int messageColor;
  private int mLayoutId;
  protected Object result;

  /**
   * Must be called before the dialog is created, since onCreateDialog reads these arguments.
   * invalid_challenge_creds is true when the resource already carried a credential, meaning the
   * earlier one was rejected.
   */
  public void putChallengeArguments(int layoutId, AuthenticationChallenge challenge) {

    // Pack the layoutID and/or the challenge data to be used in the dialog fragment's onCreateDialog().
    Bundle args = new Bundle();
    args.putInt("layout_id", layoutId);
    args.putString("challenge_type", challenge.getType().toString());
    args.putString("challenge_uri", challenge.getRemoteResource().getUri());
    args.putBoolean("invalid_challenge_creds", challenge.getRemoteResource().getCredential() != null);
    args.putSerializable("exception", challenge.getException());

    setArguments(args);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    ContextThemeWrapper dialogTheme = new ContextThemeWrapper(getActivity(), R.style.arcgisruntime_theme_auth_dialog);
    // get the default title & text color
    TypedArray typedArray = dialogTheme.getTheme()
        .obtainStyledAttributes(new int[] { android.R.attr.textColorPrimary, android.R.attr.textColorSecondary });
    // -1 is the fallback color when the theme does not define the attribute.
    titleColor = typedArray.getColor(0, -1);
    messageColor = typedArray.getColor(1, -1);
    typedArray.recycle();

    // Unpack the arguments
    Bundle args = getArguments();
    // getInt returns 0 if no layout id was packed, and inflating 0 would fail.
    mLayoutId = args.getInt("layout_id");
    String challengeURI = args.getString("challenge_uri");

    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogTheme);
    // get the root layout
    View dialogView = getActivity().getLayoutInflater().inflate(mLayoutId, null);

    // update the hostname text
    TextView hostname = dialogView.findViewById(R.id.auth_hostname);
    hostname.setText(challengeURI);
    hostname.setTextColor(titleColor);
    View separator = dialogView.findViewById(R.id.auth_separator);
    separator.setBackgroundColor(messageColor);

    // call setupDialog to find the UI and configure the dialog
    setupDialog(dialogBuilder, dialogView);

    // The dialog is shown here, inside onCreateDialog, so onDialogCreated can reach its buttons,
    // which exist only once it is shown.
    AlertDialog dialog = dialogBuilder.show();
    onDialogCreated(dialog);
    return dialog;
  }

  /**
   * Abstract method that setups the dialog UIs and event handlers. This is called in the AuthenticationDialogFragment's onCreateDialog before
   * the visual instance of the dialog is created and shown on screen.
   *
   * @param dialogBuilder        The AlertDialog.Builder to configure the dialog and final dialog instance.
   * @param dialogView The View to add buttons and other dialog UIs.
   */
  public abstract void setupDialog(AlertDialog.Builder dialogBuilder, View dialogView);

  /**
   * Called from within AuthenticationDialogFragment.onCreateDialog after the dialog has been shown.
   * @param dialog The AlertDialog instance shown to the user.
   */
  public void onDialogCreated(AlertDialog dialog) {

  }

  /***
   * Sends the complete authentication signal back via the LocalBroadcastManager.
   * @param activity The host activity.
   * @param broadcast The intent to broadcast back to the receiver, or null for a plain completion intent.
   */
  protected void sendBroadcastResult(Activity activity, Intent broadcast) {
    // A null intent becomes a plain completion intent; any result is read afterwards through
    // getResult.
    if (broadcast == null) {
      broadcast = new Intent("arcgis_auth_challenge_complete");
    }
    LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    sendBroadcastResult(getActivity(), null);
  }

  public Object getResult() {
    return result;
  }
}
