// Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk): KfStartHelper. No 7moor service is reachable
// here, so starting a chat connects to nothing: the request is only recorded, the goods cards go nowhere.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

import com.moor.imkf.model.entity.CardInfo;
import com.moor.imkf.model.entity.NewCardInfo;

public class KfStartHelper {

    private static KfStartHelper instance;

    private String userName;
    private String userId;

    public KfStartHelper(Activity activity) {
        instance = this;
    }

    public static KfStartHelper getInstance() {
        if (instance == null) {
            instance = new KfStartHelper(null);
        }
        return instance;
    }

    // Records the chat request (no service to connect to).
    public void initSdkChat(String accessId, String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
        Log.i("KfStartHelper", "chat requested for " + userName + " (" + userId + "), no customer-service host here");
    }

    public void setCard(CardInfo card) {
    }

    public void setNewCardInfo(NewCardInfo newCardInfo) {
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
