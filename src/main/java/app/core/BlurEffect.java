package app.core;

/** An effect or codec slot value; carries no members of its own. */
public class BlurEffect {
}
