package w2a.IxsaZa.cn.common.socketUtil;

/**
 * 使用枚举定义 Socket 协议的类型
 */

public enum SocketType {

    /**
     * TCP is connection-based; UDP sends connectionless datagrams.
     */
    TCP,

    UDP

}
