/*
 * decode-factor-jni: the decode table that HomeActivity hands to Decoder. For each ASCII byte
 * the table holds the value of that character in the standard Base64 alphabet, and -1 for every
 * other byte ('=' included), which Decoder skips.
 */
#include <jni.h>

#define TABLE_SIZE 128

static const char ALPHABET[] =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jint JNICALL
Java_com_aries_software_dmv_HomeActivity_getDecodeFactorSizeJNI(JNIEnv *env, jobject thiz)
{
    return TABLE_SIZE;
}

JNIEXPORT jint JNICALL
Java_com_aries_software_dmv_HomeActivity_getTblValueJNI(JNIEnv *env, jobject thiz, jint index)
{
    int value;

    for (value = 0; ALPHABET[value] != '\0'; value++) {
        if (ALPHABET[value] == index) {
            return value;
        }
    }
    return -1;
}
