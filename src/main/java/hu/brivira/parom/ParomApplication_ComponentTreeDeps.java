package hu.brivira.parom;

/**
 * This class has no members. Only its presence and name are used.
 */
public final class ParomApplication_ComponentTreeDeps {

}
