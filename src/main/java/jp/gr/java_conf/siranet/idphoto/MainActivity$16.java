package jp.gr.java_conf.siranet.idphoto;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps ArrayList<ImageStorage.ImageItem> visible to Gson at runtime despite
 * erasure.
 */
@SuppressWarnings({"unused", "Anonymous2MethodRef"})
class MainActivity$16 extends com.google.gson.reflect.TypeToken<ArrayList<ImageStorage.ImageItem>> {
    public MainActivity$16() {
    }
}
