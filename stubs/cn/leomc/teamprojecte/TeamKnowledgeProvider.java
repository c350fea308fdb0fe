// Stand-in for TeamProjectE's TeamKnowledgeProvider, the class the mixin is woven into.
package cn.leomc.teamprojecte;

public class TeamKnowledgeProvider {
}
