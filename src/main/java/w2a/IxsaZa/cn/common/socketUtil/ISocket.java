/*
 * Public socket contract: byte-array send and receive, close, endpoint queries and connection
 * state checks.
 */
package w2a.IxsaZa.cn.common.socketUtil;

/**
 * 对外开放的 Socket 接口
 */

public   interface ISocket {

   void send(final byte[] mMegs) throws Exception;

    byte[] receive() throws Exception;

    void close() throws Exception;

    int getPort();

    String getHost();

    boolean isConnected();

    boolean isClosed();

}
