// Stand-in for the 7moor customer-service SDK (com.moor.imkf): IMChatManager. No chat session ever opens here.
package com.moor.imkf;

public class IMChatManager {

    private static final IMChatManager INSTANCE = new IMChatManager();

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    // Nothing to quit: no session is open.
    public void quitSDk() {
    }

    // No session, so no unread messages.
    public void getMsgUnReadCountFromService(HttpUnReadListen listen) {
        listen.getUnRead(0);
    }

    public interface HttpUnReadListen {
        void getUnRead(int unReadCount);
    }
}
