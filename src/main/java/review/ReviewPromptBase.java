package review;

/** A prompt that counts the user's actions (ClickHandler's default kind reports action 1 after a click). */
public abstract class ReviewPromptBase {
    public abstract void onAction(int action);
}
