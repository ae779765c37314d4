/* Stand-in for the Mono runtime's native side, which no registry serves: one bridge for each n_ method
   that the peers declare. Runtime.register binds them with RegisterNatives; each boxes its arguments,
   runs the managed method of the same name (without n_) through TypeManager.invoke, and returns the
   result unboxed. An exception that the managed side throws stays pending and reaches the Java caller. */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static jclass typeManager, objectClass, integerClass;
static jmethodID invoke, valueOf, intValue, booleanValue;

static jobject call(JNIEnv *env, jobject self, const char *name, int count, ...)
{
    jobjectArray args = (*env)->NewObjectArray(env, count, objectClass, NULL);
    va_list list;
    va_start(list, count);
    for (int i = 0; i < count; i++)
        (*env)->SetObjectArrayElement(env, args, i, va_arg(list, jobject));
    va_end(list);
    return (*env)->CallStaticObjectMethod(env, typeManager, invoke, self, (*env)->NewStringUTF(env, name), args);
}

static jobject box(JNIEnv *env, jint value)
{
    return (*env)->CallStaticObjectMethod(env, integerClass, valueOf, value);
}

static jint unboxInt(JNIEnv *env, jobject value)
{
    return (*env)->ExceptionCheck(env) ? 0 : (*env)->CallIntMethod(env, value, intValue);
}

static jboolean unboxBoolean(JNIEnv *env, jobject value)
{
    return (*env)->ExceptionCheck(env) ? JNI_FALSE : (*env)->CallBooleanMethod(env, value, booleanValue);
}

static jint getCount(JNIEnv *env, jobject self)
{
    return unboxInt(env, call(env, self, "getCount", 0));
}

static jobject instantiateItem(JNIEnv *env, jobject self, jobject container, jint position)
{
    return call(env, self, "instantiateItem", 2, container, box(env, position));
}

static void destroyItem(JNIEnv *env, jobject self, jobject container, jint position, jobject item)
{
    call(env, self, "destroyItem", 3, container, box(env, position), item);
}

static jboolean isViewFromObject(JNIEnv *env, jobject self, jobject view, jobject item)
{
    return unboxBoolean(env, call(env, self, "isViewFromObject", 2, view, item));
}

static jint getItemPosition(JNIEnv *env, jobject self, jobject item)
{
    return unboxInt(env, call(env, self, "getItemPosition", 1, item));
}

static void dispatchDraw(JNIEnv *env, jobject self, jobject canvas)
{
    call(env, self, "dispatchDraw", 1, canvas);
}

static jboolean onStartNestedScroll(JNIEnv *env, jobject self, jobject coordinatorLayout, jobject child,
                                    jobject directTargetChild, jobject target, jint nestedScrollAxes)
{
    return unboxBoolean(env, call(env, self, "onStartNestedScroll", 5, coordinatorLayout, child,
                                  directTargetChild, target, box(env, nestedScrollAxes)));
}

static void onNestedScroll(JNIEnv *env, jobject self, jobject coordinatorLayout, jobject child, jobject target,
                           jint dxConsumed, jint dyConsumed, jint dxUnconsumed, jint dyUnconsumed)
{
    call(env, self, "onNestedScroll", 7, coordinatorLayout, child, target, box(env, dxConsumed),
         box(env, dyConsumed), box(env, dxUnconsumed), box(env, dyUnconsumed));
}

static const struct { const char *name; void *bridge; } bridges[] = {
    { "n_getCount", getCount },
    { "n_instantiateItem", instantiateItem },
    { "n_destroyItem", destroyItem },
    { "n_isViewFromObject", isViewFromObject },
    { "n_getItemPosition", getItemPosition },
    { "n_dispatchDraw", dispatchDraw },
    { "n_onStartNestedScroll", onStartNestedScroll },
    { "n_onNestedScroll", onNestedScroll },
};

static jclass globalClass(JNIEnv *env, const char *name)
{
    return (*env)->NewGlobalRef(env, (*env)->FindClass(env, name));
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass cls, jstring name,
                                                      jstring signature)
{
    if (typeManager == NULL) {
        typeManager = globalClass(env, "mono/android/TypeManager");
        objectClass = globalClass(env, "java/lang/Object");
        integerClass = globalClass(env, "java/lang/Integer");
        invoke = (*env)->GetStaticMethodID(env, typeManager, "invoke",
                                           "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
        valueOf = (*env)->GetStaticMethodID(env, integerClass, "valueOf", "(I)Ljava/lang/Integer;");
        intValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Number"), "intValue", "()I");
        booleanValue = (*env)->GetMethodID(env, (*env)->FindClass(env, "java/lang/Boolean"), "booleanValue", "()Z");
    }
    const char *methodName = (*env)->GetStringUTFChars(env, name, NULL);
    const char *methodSignature = (*env)->GetStringUTFChars(env, signature, NULL);
    JNINativeMethod method = { (char *) methodName, (char *) methodSignature, NULL };
    for (size_t i = 0; i < sizeof bridges / sizeof bridges[0]; i++)
        if (strcmp(bridges[i].name, methodName) == 0)
            method.fnPtr = bridges[i].bridge;
    if (method.fnPtr != NULL)
        (*env)->RegisterNatives(env, cls, &method, 1);
    else
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/NoSuchMethodError"), methodName);
    (*env)->ReleaseStringUTFChars(env, signature, methodSignature);
    (*env)->ReleaseStringUTFChars(env, name, methodName);
}
