package w2a.IxsaZa.cn.common.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to beans and back, with fastjson.
 */
public class FastJsonUtils {

    /**
     * Throws when the text is not JSON or does not fit the class; callers catch it.
     */
    public static <T> T jsonToObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static String objectToJson(Object object) {
        return JSON.toJSONString(object);
    }
}
