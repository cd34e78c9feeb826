package app.model

public abstract class StudyLevelDescriptor {
  public companion object {
    /**
     * Single instance, created when the companion is first loaded.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("StudyLevel").a()
  }
}
