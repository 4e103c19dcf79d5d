/*
 * Gson TypeToken that keeps the generic type Deque<Integer> despite erasure.
 */
package jp.gr.java_conf.siranet.idphoto;

import com.google.gson.reflect.TypeToken;

import java.util.Deque;

class GamenStackType extends TypeToken<Deque<Integer>> {
}
