package jp.gr.java_conf.siranet.idphoto;

import com.google.gson.reflect.TypeToken;

import java.util.Deque;

/**
 * Subclassing TypeToken keeps Deque<Integer> visible to Gson at runtime despite erasure.
 */
@SuppressWarnings({"unused", "Anonymous2MethodRef"})
class MainActivity$69 extends com.google.gson.reflect.TypeToken<Deque<Integer>> {
    public MainActivity$69() {
    }
}
