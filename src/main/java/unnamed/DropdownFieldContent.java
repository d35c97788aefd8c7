/*
 * Draws a labelled dropdown picker as Compose content inside a column scope. It shows a title,
 * then a clickable field holding the current selection and a down arrow, then a menu call. The
 * expanded MutableState is shared by the field's click action, the menu's dismiss action and the
 * menu's content lambda, and its current value is passed to the menu call as its shown flag. items
 * and onItemSelected are used only to build that content lambda.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DropdownFieldContent implements Function3 {
    public final String title;
    /**
     * Read once per composition for the menu's shown flag. The same state object is handed to both
     * MutableStateSetter instances and to the menu content.
     */
    public final MutableState expanded;
    public final String selectedItem;
    public final ArrayList items;
    public final Function1 onItemSelected;

    public DropdownFieldContent(String str, MutableState mutableState, String str2, ArrayList arrayList, Function1 function1) {
        this.title = str;
        this.expanded = mutableState;
        this.selectedItem = str2;
        this.items = arrayList;
        this.onItemSelected = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // The second argument to p is false only when bit 4 of the flag word is set and bit 0 is
        // clear. For example, 16 gives false and 17 gives true. When p returns false, the else
        // branch calls E() and nothing is drawn.
        if (composer.p(intValue & 1, (intValue & 17) != 16)) {
            // Column: bold title above a clickable field that opens the dropdown menu
            Modifier columnModifier = PaddingKt.f(Modifier.Companion.a, 10);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.l());
            PersistentCompositionLocalMap columnLocals = composer.n();
            Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.X8;
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Each of the three nested levels (column, box, row) runs this same check. If j()
            // returns null, ComposablesKt.a() is called and then throw null, so nothing after it
            // runs.
            if (composer.j() != null) {
                composer.C();
                if (composer.f()) {
                    composer.D(nodeFactory);
                } else {
                    composer.o();
                }
                LayoutNodeUpdater.setPolicyAndLocals(companion, composer, columnPolicy, composer, columnLocals);
                Updater.d(composer, materializedColumn, CompositeKeyUpdater.updateKeyHash(companion, composer, columnKeyHash, composer));
                // The title sits first in the column, above the clickable field.
                TextKt.b(this.title, null, 0L, 0L, FontWeight.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                // The field is sized, padded and filled with Color.c on a rectangle shape before
                // the click modifier is added on top of it.
                Modifier fieldModifier = BackgroundKt.a(PaddingKt.j(SizeKt.c(SizeKt.a, 80), 0.0f, 20, 0.0f, 10, 5), Color.c, RectangleShapeKt.a);
                Object openMenu = composer.x();
                Object empty = Composer.Companion.a;
                // A new MutableStateSetter (variant 3) is built and passed to q only when x()
                // returns the Composer.Companion.a object. Otherwise, whatever x() returned is
                // used as the click action.
                if (openMenu == empty) {
                    openMenu = new MutableStateSetter(this.expanded, 3);
                    composer.q(openMenu);
                }
                Modifier clickableModifier = ClickableKt.c(fieldModifier, false, null, (Function0) openMenu, 15);
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.d, false);
                int boxKeyHash = Long.hashCode(composer.l());
                PersistentCompositionLocalMap boxLocals = composer.n();
                Modifier materializedBox = ComposedModifierKt.c(composer, clickableModifier);
                if (composer.j() != null) {
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    LayoutNodeUpdater.setPolicyAndLocals(companion, composer, boxPolicy, composer, boxLocals);
                    Updater.d(composer, materializedBox, CompositeKeyUpdater.updateKeyHash(companion, composer, boxKeyHash, composer));
                    // The row inside the clickable box lays out the selected text and the arrow
                    // side by side.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap rowLocals = composer.n();
                    Modifier materializedRow = ComposedModifierKt.c(composer, Modifier.Companion.a);
                    if (composer.j() != null) {
                        composer.C();
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        LayoutNodeUpdater.setPolicyAndLocals(companion, composer, rowPolicy, composer, rowLocals);
                        Updater.d(composer, materializedRow, CompositeKeyUpdater.updateKeyHash(companion, composer, rowKeyHash, composer));
                        Modifier textPadding = PaddingKt.j(Modifier.Companion.a, 17, (float) 0, 0, 0, 14);
                        // The selected item's text gets the 1.0f value alongside its padding
                        // modifier, and the arrow image follows it in the row.
                        TextKt.b(this.selectedItem, RowScopeInstance.a.a(textPadding, 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                        // The arrow uses the platform drawable
                        // android.R.drawable.arrow_down_float, with 17 of padding on one side.
                        ImageKt.a(PainterResources_androidKt.a(android.R.drawable.arrow_down_float, composer, 6), PaddingKt.j(Modifier.Companion.a, 0, 0, (float) 17, 0, 11), null, null, 0.0f, composer, 440, 120);
                        composer.r();
                        boolean isExpanded = (Boolean) this.expanded.getValue();
                        Object dismissMenu = composer.x();
                        // Same pattern as the click action: a variant-4 MutableStateSetter is
                        // created only when x() returns Composer.Companion.a, and it becomes the
                        // menu's dismiss action.
                        if (dismissMenu == empty) {
                            dismissMenu = new MutableStateSetter(this.expanded, 4);
                            composer.q(dismissMenu);
                        }
                        // The menu call is made between the first and second r() calls. Its
                        // content lambda is created with key -122076249 from items, onItemSelected
                        // and expanded.
                        AndroidMenu_androidKt.a(isExpanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposableLambdaKt.c(-122076249, new androidx.compose.material.k(this.items, this.onItemSelected, 2, this.expanded), composer), composer, 48);
                        composer.r();
                        // In total, three r() calls follow the three nested levels, with the first
                        // one placed before the menu call.
                        composer.r();
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                } else {
                    ComposablesKt.a();
                    throw null;
                }
            } else {
                ComposablesKt.a();
                throw null;
            }
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
