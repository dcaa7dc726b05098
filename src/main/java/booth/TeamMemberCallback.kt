package booth

/** Hands a booth's team-member rows back to [fragment], the screen that lists them. */
class TeamMemberCallback(val fragment: TeamMemberFragment)
