/*
 * Stand-in for the game's native engine (libcocos2dcpp): it is not rebuilt here. Each native of
 * com.util.JniUtil reports what it received back through JniUtil.callJni(String).
 */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, jclass cls, const char *text) {
    jmethodID callJni = (*env)->GetStaticMethodID(env, cls, "callJni", "(Ljava/lang/String;)V");
    (*env)->CallStaticVoidMethod(env, cls, callJni, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameInit(JNIEnv *env, jclass cls, jstring pkg, jstring chanel) {
    const char *p = (*env)->GetStringUTFChars(env, pkg, NULL);
    const char *c = chanel ? (*env)->GetStringUTFChars(env, chanel, NULL) : "null";
    char text[512];
    snprintf(text, sizeof text, "callGameInit %s %s", p, c);
    (*env)->ReleaseStringUTFChars(env, pkg, p);
    if (chanel) (*env)->ReleaseStringUTFChars(env, chanel, c);
    report(env, cls, text);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callActState(JNIEnv *env, jclass cls, jint state) {
    char text[64];
    snprintf(text, sizeof text, "callActState %d", state);
    report(env, cls, text);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameStart(JNIEnv *env, jclass cls) {
    report(env, cls, "callGameStart");
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callCJson(JNIEnv *env, jclass cls, jint key, jint value) {
    char text[64];
    snprintf(text, sizeof text, "callCJson %d %d", key, value);
    report(env, cls, text);
}
