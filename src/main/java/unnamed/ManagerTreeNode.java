package unnamed;

/**
 * The place of an image request manager among its page's managers.
 */
public interface ManagerTreeNode {
}
