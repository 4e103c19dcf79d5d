/*
 * Gson TypeToken that keeps the generic type ArrayList<ImageStorage.ImageItem> despite erasure.
 */
package jp.gr.java_conf.siranet.idphoto;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ImageItemListType extends TypeToken<ArrayList<ImageStorage.ImageItem>> {
}
