/*
 * Static string helpers. Many of them append their arguments in order to a new or given
 * StringBuilder and return the builder or its contents. Helpers that take a capacity only presize
 * the builder, so the resulting text is the same without it. A few also pass values to y, read a
 * binder from a Parcel or read a Cursor column.
 */
package app.util;

import android.database.Cursor;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import b.n.c.s;
import b.q.y;

import c.c.b.a.e.a.j42;
import c.c.b.a.e.a.wh1;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    public static int lengthWithOffset(String text, int offset) {
        // String.valueOf turns null into "null", so a null text counts as length 4. For example,
        // ("abc", 2) returns 5.
        return String.valueOf(text).length() + offset;
    }

    public static RemoteException logAndCreateRemoteException(String message, Throwable throwable) {
        y.X2(message, throwable);
        // The exception is returned, not thrown, and it carries neither the message nor the cause,
        // which go only to y.X2.
        return new RemoteException();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        // Changes the passed builder and returns all of its contents, including text appended
        // before this call.
        return builder.toString();
    }

    public static String appendPositionAndText(XmlPullParser parser, StringBuilder builder, String text) {
        // The parser's position description comes before text in the result.
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder concatFourWithCapacity(int capacity, String first, String second, String third, String fourth) {
        // Returns the builder itself, so callers can keep appending to it.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void appendIntColumn(Cursor cursor, String column, StringBuilder builder, String suffix) {
        // The cursor must already be on a row. The int value goes in before the suffix.
        builder.append(cursor.getInt(cursor.getColumnIndex(column)));
        builder.append(suffix);
    }

    public static void checkAndPutPairs(wh1 checkedKey, String keyMessage, j42 checkedValue, String valueMessage, LinkedHashMap map, wh1 key, j42 value) {
        // Both checked values go to y.l1 before the map is touched. The pair that is stored is key
        // and value, which are separate arguments from the checked ones.
        y.l1(checkedKey, keyMessage);
        y.l1(checkedValue, valueMessage);
        map.put(key, value);
    }

    public static void checkAndPutStrings(String checkedKey, String keyMessage, j42 checkedValue, String valueMessage, LinkedHashMap map, String key, j42 value) {
        // Same order as checkAndPutPairs, but with a String key.
        y.l1(checkedKey, keyMessage);
        y.l1(checkedValue, valueMessage);
        map.put(key, value);
    }

    public static c.c.b.a.c.a_2 readClientInterface(Parcel parcel) {
        c.c.b.a.c.a_2 result = c.c.b.a.c.a_2.a_3.i1(parcel.readStrongBinder());
        // The parcel is recycled once its binder has been read, so it must not be used after this
        // call.
        parcel.recycle();
        return result;
    }

    public static String formatIntPair(int capacity, String prefix, int value) {
        // (16, "id=", 7) gives "id=7".
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String formatTwoIntPairs(int capacity, String prefix, int first, String separator, int second) {
        // (0, "size ", 3, "x", 4) gives "size 3x4".
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatWithCapacity(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String appendResultText(s source, StringBuilder builder) {
        // Appends source.r() to the given builder and returns all of the builder's contents.
        builder.append(source.r());
        return builder.toString();
    }

    public static String concatThree(String prefix, Fragment value, String suffix) {
        // The fragment is converted with its toString. A null fragment appears as "null".
        return prefix + value + suffix;
    }

    public static String concatStrings(String first, String second) {
        // DatabaseHelper uses this to join the databases directory and the file name.
        return first + second;
    }
}
