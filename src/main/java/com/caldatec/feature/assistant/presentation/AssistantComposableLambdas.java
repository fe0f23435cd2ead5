/*
 * Holds thirty-seven public static final wrappers, lambda1 to lambda37, each made by one
 * constructor call from an int constant, a block read from AssistantButtonContent or
 * AssistantComposables, and false. The class declares no constructor or method, so it only
 * supplies these fields. Every block is named on its line, so a missing or renamed holder field
 * fails compilation rather than failing at run time.
 */
package com.caldatec.feature.assistant.presentation;

// Shared composable lambda instances of the assistant feature, each built from a composition key and its block.
public abstract class AssistantComposableLambdas {
    /**
     * Every field here is set once, when this class is first initialized, so reading any one of
     * them builds all thirty-seven and also initializes both AssistantButtonContent and
     * AssistantComposables. Each field wraps the block its holder declares under the name read;
     * a holder's blocks stand in the text order of their field numbers (1, 11, 12, 2, ...), so
     * check the holder when adding or moving an entry.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda1 = new androidx.compose.runtime.internal.d_2(-1805586711, AssistantButtonContent.deleteButtonContent, false);
    /**
     * lambda2 reads cancelButtonContentAlt, one of six distinct cancel blocks (Alt, Fifth,
     * Default, plain, Third and Fourth); each cancel field names a different one, so pointing two
     * fields at the same block changes what one of them shows.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda2 = new androidx.compose.runtime.internal.d_2(-618609369, AssistantButtonContent.cancelButtonContentAlt, false);
    /**
     * Only the third argument, false, repeats on all thirty-seven lines, and no two integer
     * constants are the same, so the integer and the block are the only per-field values.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda3 = new androidx.compose.runtime.internal.d_2(-1917845438, AssistantComposables.DeleteConversationTitleText, false);
    /**
     * lambda4 to lambda7 keep the button, cancel, text order of lambda1 to lambda3 and add one
     * more text block at the end.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda4 = new androidx.compose.runtime.internal.d_2(257722656, AssistantButtonContent.saveButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda5 = new androidx.compose.runtime.internal.d_2(-1518352418, AssistantButtonContent.cancelButtonContentFifth, false);
    public static final androidx.compose.runtime.internal.d_2 lambda6 = new androidx.compose.runtime.internal.d_2(-248731591, AssistantComposables.EditTitleDialogText, false);
    public static final androidx.compose.runtime.internal.d_2 lambda7 = new androidx.compose.runtime.internal.d_2(1639275454, AssistantComposables.TitleLabelText, false);
    /**
     * lambda8 to lambda10 repeat that three-step order with the export blocks.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda8 = new androidx.compose.runtime.internal.d_2(1936368671, AssistantButtonContent.exportButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda9 = new androidx.compose.runtime.internal.d_2(-1788326819, AssistantButtonContent.cancelButtonContentDefault, false);
    public static final androidx.compose.runtime.internal.d_2 lambda10 = new androidx.compose.runtime.internal.d_2(-187526024, AssistantComposables.ExportConversationText, false);
    /**
     * lambda11 to lambda14 read the clear blocks, with two text entries after the cancel, as in
     * the group starting at lambda4.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda11 = new androidx.compose.runtime.internal.d_2(2118101920, AssistantButtonContent.clearButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda12 = new androidx.compose.runtime.internal.d_2(-1606593570, AssistantButtonContent.cancelButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda13 = new androidx.compose.runtime.internal.d_2(-5792775, AssistantComposables.ClearChatTitleText, false);
    public static final androidx.compose.runtime.internal.d_2 lambda14 = new androidx.compose.runtime.internal.d_2(279343128, AssistantComposables.ClearChatMessageText, false);
    /**
     * lambda15 to lambda20 are a run of six AssistantComposables icon blocks with no button
     * content among them.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda15 = new androidx.compose.runtime.internal.d_2(-626259021, AssistantComposables.BackIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda16 = new androidx.compose.runtime.internal.d_2(-1839287905, AssistantComposables.ShareIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda17 = new androidx.compose.runtime.internal.d_2(-12181674, AssistantComposables.ExportIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda18 = new androidx.compose.runtime.internal.d_2(-807269034, AssistantComposables.ClearChatIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda19 = new androidx.compose.runtime.internal.d_2(-321694204, AssistantComposables.HistoryIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda20 = new androidx.compose.runtime.internal.d_2(1606364283, AssistantComposables.NewChatIcon, false);
    /**
     * lambda21 reads lazyItemContent, so AssistantButtonContent also supplies blocks that are not
     * buttons by name, and lambda27 reads swipeToDismissContent from it likewise.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda21 = new androidx.compose.runtime.internal.d_2(1631006933, AssistantButtonContent.lazyItemContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda22 = new androidx.compose.runtime.internal.d_2(619981166, AssistantComposables.OfflineBannerText, false);
    public static final androidx.compose.runtime.internal.d_2 lambda23 = new androidx.compose.runtime.internal.d_2(-1523704859, AssistantComposables.ScrollToBottomIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda24 = new androidx.compose.runtime.internal.d_2(1175748297, AssistantButtonContent.dismissButtonContent, false);
    /**
     * lambda24 and lambda25 read two AssistantButtonContent blocks back to back with no cancel
     * entry between them.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda25 = new androidx.compose.runtime.internal.d_2(908534337, AssistantButtonContent.newChatButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda26 = new androidx.compose.runtime.internal.d_2(1221152007, AssistantComposables.SearchHistoryText, false);
    public static final androidx.compose.runtime.internal.d_2 lambda27 = new androidx.compose.runtime.internal.d_2(625367842, AssistantButtonContent.swipeToDismissContent, false);
    /**
     * lambda28 to lambda31 form a second run of four icon blocks from AssistantComposables.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda28 = new androidx.compose.runtime.internal.d_2(-392952528, AssistantComposables.BoxedIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda29 = new androidx.compose.runtime.internal.d_2(-1712453006, AssistantComposables.EditTitleIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda30 = new androidx.compose.runtime.internal.d_2(-1591070359, AssistantComposables.ArchiveIcon, false);
    public static final androidx.compose.runtime.internal.d_2 lambda31 = new androidx.compose.runtime.internal.d_2(547769514, AssistantComposables.DeleteConversationIcon, false);
    /**
     * lambda32 and lambda33 are a button and cancel pair with no text block beside them.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda32 = new androidx.compose.runtime.internal.d_2(-1158698005, AssistantButtonContent.proceedButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda33 = new androidx.compose.runtime.internal.d_2(-24167106, AssistantButtonContent.cancelButtonContentThird, false);
    /**
     * The last group, lambda34 to lambda37, puts submit and its cancel ahead of two text blocks.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda34 = new androidx.compose.runtime.internal.d_2(-671160731, AssistantButtonContent.submitButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 lambda35 = new androidx.compose.runtime.internal.d_2(-260550365, AssistantButtonContent.cancelButtonContentFourth, false);
    public static final androidx.compose.runtime.internal.d_2 lambda36 = new androidx.compose.runtime.internal.d_2(1053794174, AssistantComposables.RateResponseText, false);
    /**
     * When appending after lambda37, the new block must also be declared in its holder, since
     * these initializers run in this text order and read each block by name.
     */
    public static final androidx.compose.runtime.internal.d_2 lambda37 = new androidx.compose.runtime.internal.d_2(-1387547571, AssistantComposables.CommentLabelText, false);
}
