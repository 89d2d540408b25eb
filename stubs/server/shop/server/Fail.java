// Stand-in for the shop's backend (part of the server stand-in): an error answer {"code":code,"msg":msg,"data":data}.
package shop.server;

public class Fail extends RuntimeException {
    public final int code;
    public final Object data;

    public Fail(int code, String msg) {
        this(code, msg, null);
    }

    public Fail(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
