/*
 * An ArrayList of item-level offer entries, standing for a JSON array.
 */
package com.rallara.mobile_ui_client.model;

import java.util.ArrayList;

public class ItemLevelOffersArrayResponse extends ArrayList<ItemLevelOffersArrayResponseItem> {
}
