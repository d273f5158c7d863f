package j.a.a.c;

/**
 * Stand-in for the search-dialog library's dialog, which no registry here serves. The adapter only
 * hands it on to its selection listener.
 */
public class b {
}
