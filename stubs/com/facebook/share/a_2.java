// Stand-in for the Facebook SDK's share result (dialogs, which can't be had here).
package com.facebook.share;

public class a_2 {
}
