package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.portal.PortalUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * A subscription information object stores the expiry date and state of a subscription.
 *
 */
public final class SubscriptionInfo {

  public enum State {
    /**
     * Active subscription.
     *
     */
    @SerializedName("active") ACTIVE("active"),
    /**
     * Canceled subscription.
     *
     */
    @SerializedName("cancelled") CANCELED("cancelled"),
    /**
     * Deleted subscription.
     *
     */
    @SerializedName("deleted") DELETED("deleted"),
    /**
     * Expired subscription.
     *
     */
    @SerializedName("expired") EXPIRED("expired"),
    /**
     * Restricted subscription.
     *
     */
    @SerializedName("restricted") RESTRICTED("restricted"),
    /**
     * Suspended subscription.
     *
     */
    @SerializedName("suspended") SUSPENDED("suspended"),
    /**
     * Unknown subscription state.
     *
     */
    @SerializedName("unknown") UNKNOWN("unknown");

    private final String mStringValue;

    State(String stringValue) {
      mStringValue = stringValue;
    }

    @Override
    public String toString() {
      return mStringValue;
    }
  }

  /**
   * Long.MIN_VALUE marks an expiry date that was never set. It is passed straight to
   * PortalUtils.toCalendar.
   */
  private long mExpDate = Long.MIN_VALUE;
  private State mState = State.UNKNOWN;

  /**
   * Private, so instances come only from deserialization, which fills the fields reflectively.
   * Defaults hold when the JSON omits them.
   */
  private SubscriptionInfo() {
  }

  /**
   * Gets the subscription's expiry date.
   *
   * @return The expiry date as a {@link Calendar}
   */
  public Calendar getExpiryDate() {
    return PortalUtils.toCalendar(mExpDate);
  }

  /**
   * Gets the state for the subscription.
   *
   * @return {@link State} instance
   */
  public State getSubscriptionState() {
    return mState;
  }
}
