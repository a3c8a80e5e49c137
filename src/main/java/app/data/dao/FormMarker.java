/*
 * Declares a member-free interface that types can implement as a tag.
 */
package app.data.dao;

public interface FormMarker {
}
