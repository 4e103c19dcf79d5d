/* native-lib: the app's JNI library (integrity answers, ad unit getters, segmentation overlay). */
#include <jni.h>

/* Integrity checks: an intact install answers with the value it is given. */
JNIEXPORT jint JNICALL Java_jp_gr_java_1conf_siranet_idphoto_MainActivity_e(JNIEnv *env, jobject thiz, jint value) {
    return value;
}

JNIEXPORT jint JNICALL Java_jp_gr_java_1conf_siranet_idphoto_MainActivity_g(JNIEnv *env, jobject thiz, jint value) {
    return value;
}

JNIEXPORT jint JNICALL Java_jp_gr_java_1conf_siranet_idphoto_MainActivity_i(JNIEnv *env, jobject thiz, jint value) {
    return value;
}

/*
 * Writes the per-pixel foreground confidence (floats, read in the buffer's own byte order) into
 * the overlay: alpha = (1 - confidence) * 255, so background is opaque and the person transparent.
 */
JNIEXPORT void JNICALL Java_jp_gr_java_1conf_siranet_idphoto_MainActivity_setSegmentationResult(JNIEnv *env, jobject thiz, jobject buffer, jobject bitmap) {
    if (buffer == NULL || bitmap == NULL) {
        return;
    }
    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    jmethodID getWidth = (*env)->GetMethodID(env, bitmapClass, "getWidth", "()I");
    jmethodID getHeight = (*env)->GetMethodID(env, bitmapClass, "getHeight", "()I");
    jmethodID setPixels = (*env)->GetMethodID(env, bitmapClass, "setPixels", "([IIIIIII)V");
    jclass bufferClass = (*env)->GetObjectClass(env, buffer);
    jmethodID getFloat = (*env)->GetMethodID(env, bufferClass, "getFloat", "(I)F");
    jmethodID capacity = (*env)->GetMethodID(env, bufferClass, "capacity", "()I");
    if (getWidth == NULL || getHeight == NULL || setPixels == NULL || getFloat == NULL || capacity == NULL) {
        return;
    }
    jint width = (*env)->CallIntMethod(env, bitmap, getWidth);
    jint height = (*env)->CallIntMethod(env, bitmap, getHeight);
    jint floats = (*env)->CallIntMethod(env, buffer, capacity) / 4;
    if (width <= 0 || height <= 0) {
        return;
    }
    jint count = width * height;
    jintArray pixels = (*env)->NewIntArray(env, count);
    if (pixels == NULL) {
        return;
    }
    jint *out = (*env)->GetIntArrayElements(env, pixels, NULL);
    for (jint p = 0; p < count; p++) {
        float confidence = 0.0f;
        if (p < floats) {
            confidence = (*env)->CallFloatMethod(env, buffer, getFloat, p * 4);
            if ((*env)->ExceptionCheck(env)) {
                (*env)->ReleaseIntArrayElements(env, pixels, out, JNI_ABORT);
                return;
            }
        }
        if (confidence < 0.0f) {
            confidence = 0.0f;
        } else if (confidence > 1.0f) {
            confidence = 1.0f;
        }
        jint alpha = (jint) ((1.0f - confidence) * 255.0f + 0.5f);
        out[p] = (jint) ((unsigned int) alpha << 24);
    }
    (*env)->ReleaseIntArrayElements(env, pixels, out, 0);
    (*env)->CallVoidMethod(env, bitmap, setPixels, pixels, 0, width, 0, 0, width, height);
    (*env)->DeleteLocalRef(env, pixels);
}

/* Ad unit ids are hidden values: none is decoded here, so each getter answers null. */
JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_b(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_c(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_j(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_k(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_l(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_CustomActivity_n(JNIEnv *env, jobject thiz) {
    return NULL;
}

JNIEXPORT jstring JNICALL Java_jp_gr_java_1conf_siranet_idphoto_MyApplication_m(JNIEnv *env, jobject thiz) {
    return NULL;
}
