// Stand-in for material-dialogs (com.afollestad.materialdialogs, 0.9.x API): the dialog's three buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
