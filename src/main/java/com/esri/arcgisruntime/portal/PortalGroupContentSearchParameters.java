package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.portal.PortalUtils;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Specifies the parameters for searching the content of a {@link PortalGroup}.
 *
 */
public final class PortalGroupContentSearchParameters {

  private static final int DEFAULT_RESULTS_LIMIT = 10;

  /**
   * Creates a set of {@link PortalGroupContentSearchParameters} with the given bounding box and no query.
   *
   * @param boundingBox the geographic region that the search will filter results within
   */
  public PortalGroupContentSearchParameters(Envelope boundingBox) {
    // mQuery is final and must be set in every constructor. This one leaves it null, so the
    // uploaded-range query is used when the request is built.
    mQuery = null;
    setBoundingBox(boundingBox);
  }

  /**
   * Creates a set of {@link PortalGroupContentSearchParameters} with the given query parameter.
   *
   * @param query the query to search for
   */
  public PortalGroupContentSearchParameters(String query) {
    mQuery = query;
  }

  /**
   * Creates a set of {@link PortalGroupContentSearchParameters} with the given query parameter and bounding box.
   *
   * @param query the query to search for
   * @param boundingBox the geographic region to restrict search results to
   */
  public PortalGroupContentSearchParameters(String query, Envelope boundingBox) {
    // Delegates so that mQuery is assigned exactly once before the bounding box is set.
    this(query);
    setBoundingBox(boundingBox);
  }

  /**
   * Creates a set of {@link PortalGroupContentSearchParameters} with the given query parameter and result limit.
   *
   * @param query the query to search for
   * @param limit the maximum number of results to return
   */
  public PortalGroupContentSearchParameters(String query, int limit) {
    // The limit is range-checked, so a value outside 1 to 100 fails at construction.
    this(query);
    setLimit(limit);
  }

  /**
   * Creates search parameters that will return items of the specified types, with optional owner and search string.
   *
   * @param itemType types of the items to search upon
   * @param owner user name of the owner of the items to search
   * @param searchString search string to search upon
   * @return A set of {@link PortalGroupContentSearchParameters}
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypes(Iterable<PortalItem.Type> itemType,
      String owner, String searchString) {
    // Only the iterable is checked. A null owner or search string is allowed and simply skipped by
    // the isNotEmpty tests below.
    Preconditions.checkNotNull(itemType, "types");
    StringBuilder query = new StringBuilder();
    PortalUtils.appendTypes(itemType, query);
    //User
    if (StringUtils.isNotEmpty(owner)) {
      // The owner is placed inside double quotes without escaping. A name containing a quote
      // changes the query syntax.
      query.append(" AND ").append("owner:\"").append(owner).append("\"");
    }
    //search string
    if (StringUtils.isNotEmpty(searchString)) {
      PortalUtils.appendSearchString(searchString, query);
    }
    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates search parameters that will return items of the specified type, with optional owner and search string.
   *
   * @param itemType type of the items to search upon
   * @param owner user name of the owner of the items to search
   * @param searchString search string to search upon
   * @return A set of {@link PortalGroupContentSearchParameters}
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndOwnerAndSearchString(
      PortalItem.Type itemType, String owner, String searchString) {
    Preconditions.checkNotNull(itemType, "type");
    StringBuilder query = new StringBuilder();
    PortalUtils.appendType(itemType, query);
    //User
    if (StringUtils.isNotEmpty(owner)) {
      query.append(" AND ").append("owner:\"").append(owner).append("\"");
    }
    //search string
    if (StringUtils.isNotEmpty(searchString)) {
      PortalUtils.appendSearchString(searchString, query);
    }

    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates search parameters that will return items of the specified type, with an optional search string.
   *
   * @param itemType type of the items to search upon
   * @param searchString search string to search upon
   * @return A set of {@link PortalGroupContentSearchParameters}
   */
  public static PortalGroupContentSearchParameters createForItemsWithTypeAndSearchString(PortalItem.Type itemType,
      String searchString) {
    Preconditions.checkNotNull(itemType, "type");
    StringBuilder query = new StringBuilder();
    PortalUtils.appendType(itemType, query);
    //search string
    if (StringUtils.isNotEmpty(searchString)) {
      PortalUtils.appendSearchString(searchString, query);
    }

    return new PortalGroupContentSearchParameters(query.toString());
  }

  /**
   * Creates search parameters that will return items of the specified owner.
   *
   * @param owner user name of the owner of the items to search
   * @return A set of {@link PortalGroupContentSearchParameters}
   */
  public static PortalGroupContentSearchParameters createForItemsWithOwner(String owner) {
    // Empty owners are rejected here, unlike the optional owner in the type-based factories.
    Preconditions.checkNotEmpty(owner, "owner");
    String query = "owner:\"" + owner + "\"";
    return new PortalGroupContentSearchParameters(query);
  }

  /**
   * Creates search parameters that will return the item with the given ID.
   *
   * @param itemId the ID of the item to search for
   * @return A set of {@link PortalGroupContentSearchParameters}
   */
  public static PortalGroupContentSearchParameters createForItemWithId(String itemId) {
    Preconditions.checkNotEmpty(itemId, "itemId");
    // The id is quoted verbatim, giving for example id:"abc".
    String query = "id:\"" + itemId + "\"";
    return new PortalGroupContentSearchParameters(query);
  }

  private final String mQuery;
  private boolean mIsSearchPublic = true;
  /**
   * Callers add to this list through getCategories(), because no setter exists. It is never
   * replaced, so the copy in copyWithStartIndex stays separate.
   */
  private final List<String> mCategories = new ArrayList<>();
  private PortalGroup.SortOrder mSortOrder = PortalGroup.SortOrder.ASCENDING;
  /**
   * Defaults to 1, while setStartIndex and copyWithStartIndex accept values down to 0.
   */
  private int mStartIndex = 1;
  private int mLimit = DEFAULT_RESULTS_LIMIT;
  private String mSortField;
  private Envelope mBoundingBox;

  /**
   * Makes a copy for paging. A negative start index returns null instead of throwing, so callers
   * must check the result. Zero is accepted here, as in setStartIndex. The copy gets its own
   * categories list, but the bounding box is shared by reference.
   */
  PortalGroupContentSearchParameters copyWithStartIndex(int startIndex) {
    if (startIndex < 0) {
      return null;
    }
    // Built through the query constructor so the final mQuery is carried over. Every other field
    // is copied by hand below, so any new field must be added here too.
    PortalGroupContentSearchParameters copy = new PortalGroupContentSearchParameters(mQuery);
    copy.mBoundingBox = mBoundingBox;
    copy.mCategories.addAll(mCategories);
    copy.mLimit = mLimit;
    copy.mIsSearchPublic = mIsSearchPublic;
    copy.mSortField = mSortField;
    copy.mSortOrder = mSortOrder;
    copy.mStartIndex = startIndex;
    return copy;
  }

  /**
   * Gets the geographic region results will be restricted within.
   *
   * @return the geographic region
   */
  public Envelope getBoundingBox() {
    return mBoundingBox;
  }

  /**
   * Sets the geographic region results will be restricted within.
   *
   * @param boundingBox the geographic region
   */
  public void setBoundingBox(Envelope boundingBox) {
    mBoundingBox = boundingBox;
  }

  /**
   * Gets the list of categories for the search parameters.
   *
   * @return the list of categories for the search parameters
   */
  public List<String> getCategories() {
    // Returns the live list. Changes made by the caller affect later requests.
    return mCategories;
  }

  /**
   * Gets the current limit to the number of results returned by this search.
   *
   * @return the current number of results
   */
  public int getLimit() {
    return mLimit;
  }

  /**
   * Sets the limit to the number of results returned by this search, from 1 to 100.
   *
   * @param limit the number of results returned by this search
   */
  public void setLimit(int limit) {
    // Both ends are inclusive: 1 and 100 pass, while 0 and 101 fail.
    Preconditions.checkInRange(limit, "limit", 1L, 100L);
    mLimit = limit;
  }

  /**
   * Gets the current query used by this search.
   *
   * @return the current query
   */
  public String getQuery() {
    return mQuery;
  }

  /**
   * Gets whether or not this search is public.
   *
   * @return true if this search is public
   */
  public boolean isSearchPublic() {
    return mIsSearchPublic;
  }

  /**
   * Sets whether or not this search is public. By default this is true.
   *
   * @param searchPublic true to make this search public
   */
  public void setSearchPublic(boolean searchPublic) {
    mIsSearchPublic = searchPublic;
  }

  /**
   * Gets the field to sort on. Can be {@code null}.
   *
   * @return the field to sort on. Can be {@code null}
   */
  public String getSortField() {
    return mSortField;
  }

  /**
   * Sets the field to sort on. Can be {@code null}.
   *
   * @param sortField the field to sort on. Can be {@code null}.
   */
  public void setSortField(String sortField) {
    mSortField = sortField;
  }

  /**
   * Gets the current sort order used in this search.
   *
   * @return the current sort order
   */
  public PortalGroup.SortOrder getSortOrder() {
    return mSortOrder;
  }

  /**
   * Sets the sort order to use for this search.
   *
   * @param sortOrder the sort order to use in this search
   */
  public void setSortOrder(PortalGroup.SortOrder sortOrder) {
    Preconditions.checkNotNull(sortOrder, "sortOrder");
    mSortOrder = sortOrder;
  }

  /**
   * Gets the index of the first result in the result set.
   *
   * @return the result offset
   */
  public int getStartIndex() {
    return mStartIndex;
  }

  /**
   * Sets the starting index for this search.
   *
   * @param startIndex the starting index of the result set
   */
  public void setStartIndex(int startIndex) {
    // Zero passes this check. Only negative values fail.
    Preconditions.checkNotNegative(startIndex, "startIndex");
    mStartIndex = startIndex;
  }

  /**
   * Builds the request parameters in a fixed order: q, categories, sortOrder, num, start, then the
   * optional bbox and sortField. Optional entries are left out when null rather than sent empty.
   */
  List<Map.Entry<String, String>> toQueryEntries(String organizationId) {
    List<Map.Entry<String, String>> entries = new ArrayList<>();
    String query;
    if (StringUtils.isNotEmpty(mQuery)) {
      query = mQuery;
    } else {
      // With no query, a range on the uploaded field ending at the current time in milliseconds is
      // sent instead, so the "q" entry is never empty. The value changes on every call.
      query = "uploaded: [0000000000000000000 TO 000000" + System.currentTimeMillis() + "]";
    }
    // The organization filter is ANDed onto whichever query was chosen above. It is skipped when
    // the id is null or empty.
    if (StringUtils.isNotEmpty(organizationId)) {
      entries.add(new AbstractMap.SimpleEntry<>("q", query + " AND orgid:" + organizationId));
    } else {
      entries.add(new AbstractMap.SimpleEntry<>("q", query));
    }
    // Each category becomes its own "categories" entry, so the returned list can hold repeated
    // keys. That is why a list of entries is built rather than a map.
    for (String category : mCategories) {
      entries.add(new AbstractMap.SimpleEntry<>("categories", category));
    }
    // sortOrder goes through SortOrder.toString(), so the text sent depends on that enum's string
    // form.
    entries.add(new AbstractMap.SimpleEntry<>("sortOrder", mSortOrder.toString()));
    entries.add(new AbstractMap.SimpleEntry<>("num", String.valueOf(mLimit)));
    entries.add(new AbstractMap.SimpleEntry<>("start", String.valueOf(mStartIndex)));
    if (mBoundingBox != null) {
      entries.add(new AbstractMap.SimpleEntry<>("bbox", PortalUtils.toBboxString(mBoundingBox)));
    }
    if (mSortField != null) {
      entries.add(new AbstractMap.SimpleEntry<>("sortField", mSortField));
    }
    return entries;
  }
}
