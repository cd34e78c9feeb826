/*
 * Composable that draws the AFFIRM_TEXT string with a logo drawable inlined under the key
 * "affirm", in the theme's primary color and body typography. It follows the Compose restart-group
 * protocol. Change flags decide whether the body may be skipped. Closing the group registers a
 * lambda that calls AffirmElement again with the same modifier and defaults mask.
 */
package ui.affirm;

import androidx.compose.ui.Modifier;

import compose.Composer;
import compose.ComposerKt;
import compose.ScopeUpdateScope;
import compose.UpdateChangedFlags;
import images.AffirmImageKeys;
import images.AffirmImages;
import material.ThemeTokens;
import resources.StringResourcesKt;
import strings.AffirmStrings;
import theme.AffirmColors;
import ui.drawable.ColorPalette2;
import ui.drawable.DrawableSpec;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

public abstract class AffirmElementKt {
  public static final void AffirmElement(Modifier modifier, Composer composer, int i, int i2) {
    int i3;
    Modifier companion;
    Composer composerStartRestartGroup = composer.startRestartGroup(1603052936);
    // Bit 0 of i2 means modifier was defaulted, and its change bits are then forced to 6.
    // Otherwise, if the caller sent no change info ((i & 6) == 0), the composer decides: 4 if the
    // modifier changed, 2 if it is the same.
    int i4 = i2 & 1;
    if (i4 != 0) {
      i3 = i | 6;
    } else if ((i & 6) == 0) {
      i3 = i | (composerStartRestartGroup.changed(modifier) ? 4 : 2);
    } else {
      i3 = i;
    }
    // Worked case: with i = 0, i2 = 0 and an unchanged modifier, i3 = 2, so the body is skipped
    // when the composer allows it. A changed modifier gives 4, and the body runs.
    if ((i3 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
      Modifier modifier2 = i4 != 0 ? Modifier.Companion : modifier;
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1603052936, i3, -1, "com.stripe.android.ui.core.elements.AffirmElementUI (AffirmElementUI.kt:15)");
      }
      String strStringResource = StringResourcesKt.stringResource(AffirmStrings.AFFIRM_TEXT, composerStartRestartGroup, 0);
      Map mapE = MapsKt.mapOf(TuplesKt.to("affirm", new DrawableSpec.Drawable2(AffirmImages.INSTANCE, AffirmImageKeys.LOGO, null, 4, null)));
      long jPrimary = AffirmColors.colors(ThemeTokens.INSTANCE, composerStartRestartGroup, ThemeTokens.stability).primary();
      // ((i3 << 3) & 112) moves the modifier's change bits into the second parameter's slot,
      // matching its position in drawAffirmText. 480 sets default bits 5 to 8 for the trailing
      // false, null, 0 and null arguments.
      ColorPalette2.drawAffirmText(strStringResource, modifier2, mapE, jPrimary, ThemeTokens.INSTANCE.typography(composerStartRestartGroup, ThemeTokens.stability).bodyStyle(), false, null, 0, null, composerStartRestartGroup, ((i3 << 3) & 112) | (DrawableSpec.Drawable2.stableFlags << 6), 480);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      companion = modifier2;
    } else {
      composerStartRestartGroup.skipToGroupEnd();
      companion = modifier;
    }
    final Modifier modifier3 = companion;
    final int i6 = i2;
    ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
    if (endRestartGroup == null) {
      return;
    }
    endRestartGroup.updateScope(new Function2() {
      public final Object invoke(Object obj, Object obj2) {
        return AffirmElementKt.updateAffirmElement(modifier3, i, i6, (Composer) obj, ((Number) obj2).intValue());
      }
    });
  }

  private static final Unit updateAffirmElement(Modifier modifier, int i, int i2, Composer composer, int i3) {
    // OR-ing in 1 forces this recomposition to run instead of skipping.
    AffirmElement(modifier, composer, UpdateChangedFlags.updateChangedFlags(i | 1), i2);
    return Unit.INSTANCE;
  }
}
