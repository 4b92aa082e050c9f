// Stand-in for the TimeSelector library's class org.feezu.liuli.timeselector.Utils.TextUtil,
// which no registry here serves: only the member that the app calls.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
