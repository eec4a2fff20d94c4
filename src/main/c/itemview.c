/*
 * ItemView's native setup: a() gives the row its children, an icon and a column of two texts,
 * and sets the fields icon, primaryText and secondaryText that the adapters fill.
 */
#include <jni.h>

static jobject newView(JNIEnv *env, const char *className, jobject context) {
    jclass cls = (*env)->FindClass(env, className);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Landroid/content/Context;)V");
    return (*env)->NewObject(env, cls, init, context);
}

static void addView(JNIEnv *env, jobject parent, jobject child) {
    jclass group = (*env)->FindClass(env, "android/view/ViewGroup");
    jmethodID add = (*env)->GetMethodID(env, group, "addView", "(Landroid/view/View;)V");
    (*env)->CallVoidMethod(env, parent, add, child);
}

static void setOrientation(JNIEnv *env, jobject layout, jint orientation) {
    jclass linear = (*env)->FindClass(env, "android/widget/LinearLayout");
    jmethodID set = (*env)->GetMethodID(env, linear, "setOrientation", "(I)V");
    (*env)->CallVoidMethod(env, layout, set, orientation);
}

JNIEXPORT void JNICALL Java_com_talmerel_android_view_ItemView_a(JNIEnv *env, jobject self) {
    jclass itemView = (*env)->GetObjectClass(env, self);
    jclass view = (*env)->FindClass(env, "android/view/View");
    jobject context = (*env)->CallObjectMethod(env, self,
            (*env)->GetMethodID(env, view, "getContext", "()Landroid/content/Context;"));

    jobject icon = newView(env, "android/widget/ImageView", context);
    jobject texts = newView(env, "android/widget/LinearLayout", context);
    jobject primaryText = newView(env, "android/widget/TextView", context);
    jobject secondaryText = newView(env, "android/widget/TextView", context);
    if ((*env)->ExceptionCheck(env)) return;

    setOrientation(env, self, 0);  /* LinearLayout.HORIZONTAL */
    setOrientation(env, texts, 1); /* LinearLayout.VERTICAL */
    addView(env, self, icon);
    addView(env, self, texts);
    addView(env, texts, primaryText);
    addView(env, texts, secondaryText);

    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, itemView, "icon",
            "Landroid/widget/ImageView;"), icon);
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, itemView, "primaryText",
            "Landroid/widget/TextView;"), primaryText);
    (*env)->SetObjectField(env, self, (*env)->GetFieldID(env, itemView, "secondaryText",
            "Landroid/widget/TextView;"), secondaryText);
}
