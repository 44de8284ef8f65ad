/*
 * Two callbacks that an implementer receives: one with a boolean checked flag, and one with a list
 * of SVItemInfo items.
 */
package com.rallara.consumer.android.utils;

import com.rallara.consumer.android.model.realm.SVItemInfo;

import java.util.List;

public interface RedeemCheckedTypeUpdatable {

    void updateSVStationCreditText(boolean isChecked);

    void onTypeItemChecked(List<SVItemInfo> svItemInfos);
}
