/*
 * Declares the app's custom permission names as string constants inside a nested permission class.
 * Each name is the package name followed by a permission suffix.
 */
package w2a.IxsaZa.cn;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "w2a.IxsaZa.cn.permission.C2D_MESSAGE";

    /**
     * Unlike the other five names, this one has an extra "push" segment before ".permission".
     */
    public static final String MESSAGE = "w2a.IxsaZa.cn.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "w2a.IxsaZa.cn.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "w2a.IxsaZa.cn.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "w2a.IxsaZa.cn.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "w2a.IxsaZa.cn.permission.PUSH_WRITE_PROVIDER";
  }
}
