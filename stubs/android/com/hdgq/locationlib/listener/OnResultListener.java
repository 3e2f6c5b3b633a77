// Stand-in for the freight-platform location SDK's result listener (com.hdgq.locationlib): the SDK and its
// platform server can't be had here.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> shippingNoteInfos);
    void onFailure(String errorCode, String errorMsg);
}
