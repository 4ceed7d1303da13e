/*
 * Preview content that stacks five example calls to InfoMessageCardSimple in a column. The
 * examples cover an illustration, an icon, no drawable, no button and no title.
 * InfoMessageCardSingletons wraps the singleton under key -209910753. The column is emitted by
 * hand with the same sequence as BaseMessageCard: layout group, setup group, node, children group,
 * then the matching ends in reverse order.
 */
package lorlevel;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import elvitix.DrawableRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/* compiled from: InfoMessageCard.kt */
final class InfoMessageCardPreviewLambda extends Lambda implements Function2 {
    public static final InfoMessageCardPreviewLambda INSTANCE = new InfoMessageCardPreviewLambda();

    InfoMessageCardPreviewLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When bit 1 is the only one of mask 11 that is set and the composer is skipping, the
        // whole preview keeps its earlier output.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-209910753, changed, -1, "no.brarafen.sporing.controller.ui.shared.card.lorleVel.ComposableSingletons$InfoMessageCardKt.lambda-1.<anonymous> (InfoMessageCard.kt:22)");
        }
        Modifier.Companion modifier = Modifier.Companion;
        composer.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement.f(), alignment.k(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 constructor = node.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // A new column node is created on first composition and reused after that.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, policy, node.getSetMeasurePolicy());
        Updater.b(updater, locals, node.getSetResolvedCompositionLocals());
        Function2 setKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when it differs from the remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
            updater.updateRememberedValue(Integer.valueOf(keyHash));
            updater.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        DrawableRequest.Companion drawables = DrawableRequest.Companion;
        // The last argument is the defaults mask. 16 leaves only the fifth argument, a null, at
        // its default, while the sixth gets InfoMessageCardNoButtonAction. For the
        // MessageCardButton, mask 2 leaves its second argument, false, at its default.
        InfoMessageCardKt.InfoMessageCardSimple("Title", "With Image", drawables.illustration(2131165527), new MessageCardButton(2131820880, false, InfoMessageCardImageAction.INSTANCE, 2, null), null, InfoMessageCardNoButtonAction.INSTANCE, composer, 196662, 16);
        // Mask 48 (16 + 32) leaves the fifth and sixth arguments at their defaults.
        InfoMessageCardKt.InfoMessageCardSimple("Title", "With Icon", drawables.icon(2131165442), new MessageCardButton(2131820880, false, InfoMessageCardIconAction.INSTANCE, 2, null), null, null, composer, 54, 48);
        // Mask 52 is 4 + 16 + 32, so the null drawable in third place is defaulted along with the
        // fifth and sixth arguments.
        InfoMessageCardKt.InfoMessageCardSimple("Title", "No drawable", null, new MessageCardButton(2131820880, false, InfoMessageCardNoDrawableAction.INSTANCE, 2, null), null, null, composer, 54, 52);
        InfoMessageCardKt.InfoMessageCardSimple("Title", "No button", drawables.illustration(2131165527), null, null, null, composer, 3126, 48);
        // Mask 49 is 1 + 16 + 32, so the null title in first place is defaulted along with the
        // fifth and sixth arguments.
        InfoMessageCardKt.InfoMessageCardSimple(null, "No title", drawables.icon(2131165442), null, null, null, composer, 3120, 49);
        // Closes the children group, the node, the setup group and the layout group, in the
        // reverse order of their opening.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
