package in.telsavio.dqs.www;

/**
 * Held by the search screens; they build their alerts themselves.
 */
public class AlertDialogManager {
}
