/*
 * Holds the fields of one log entry as plain mutable properties: free-text strings, score strings,
 * a communication flag, and three lists for image strings, message rows and score rows. The
 * getters and setters only read and write fields, with no checks, parsing or copying, so what one
 * caller stores is exactly what the next caller reads back. The two nested classes, MsgArrayBean
 * and ScoreBean, are the element types of the msgArray and score lists and can be built on their
 * own, apart from the outer object.
 */
package com.lorverel.module_blog.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null except communication, so a new instance returns null from each String
 * getter and each list getter until the matching setter runs.
 */
public class LogMatterInfo {

    private String modeType, modeContent, idea, question, connections, taskAchievement;
    /**
     * Scores are kept as String, not numbers, and nothing here parses or range-checks them, so a
     * caller doing arithmetic must convert them and handle text that is not a number.
     */
    private String deptDiscipline, workingAttitude, skillMastery, overallScore, moralityScore;
    private String quota, location, experience;
    private String workKnowledge, finishTask;
    /**
     * Because this starts true, isCommunication on a new object reports true unless
     * setCommunication(false) has been called.
     */
    private	boolean	communication	=	true;//沟通与求助协作
    /**
     * The list fields keep the very list passed to their setter, so a later change made to that
     * list through another reference is also seen through the getter.
     */
    private List<String> images;
    private List<MsgArrayBean> msgArray;
    private List<ScoreBean> score;

    public String getTaskAchievement() {
        return taskAchievement;
    }

    public void setTaskAchievement(String taskAchievement) {
        this.taskAchievement = taskAchievement;
    }

    public String getDeptDiscipline() {
        return deptDiscipline;
    }

    public void setDeptDiscipline(String deptDiscipline) {
        this.deptDiscipline = deptDiscipline;
    }

    public String getWorkingAttitude() {
        return workingAttitude;
    }

    public void setWorkingAttitude(String workingAttitude) {
        this.workingAttitude = workingAttitude;
    }

    public String getSkillMastery() {
        return skillMastery;
    }

    public void setSkillMastery(String skillMastery) {
        this.skillMastery = skillMastery;
    }

    public String getOverallScore() {
        return overallScore;
    }

    public void setOverallScore(String overallScore) {
        this.overallScore = overallScore;
    }

    public String getMoralityScore() {
        return moralityScore;
    }

    public void setMoralityScore(String moralityScore) {
        this.moralityScore = moralityScore;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public boolean isCommunication() {
        return communication;
    }

    public void setCommunication(boolean communication) {
        this.communication = communication;
    }

    public String getModeType() {
        return modeType;
    }

    public void setModeType(String modeType) {
        this.modeType = modeType;
    }

    public String getModeContent() {
        return modeContent;
    }

    public void setModeContent(String modeContent) {
        this.modeContent = modeContent;
    }

    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getConnections() {
        return connections;
    }

    public void setConnections(String connections) {
        this.connections = connections;
    }

    public String getWorkKnowledge() {
        return workKnowledge;
    }

    public void setWorkKnowledge(String workKnowledge) {
        this.workKnowledge = workKnowledge;
    }

    public String getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(String finishTask) {
        this.finishTask = finishTask;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<MsgArrayBean> getMsgArray() {
        return msgArray;
    }

    public void setMsgArray(List<MsgArrayBean> msgArray) {
        this.msgArray = msgArray;
    }

    public List<ScoreBean> getScore() {
        return score;
    }

    public void setScore(List<ScoreBean> score) {
        this.score = score;
    }


    /**
     * Holds one message row of three strings. The only constructor takes all three, so there is no
     * way to build an instance without naming each one, though null may be passed.
     */
    public static class MsgArrayBean implements Serializable {
        private  String postName;
        private  String skillsRequired;
        private  String internshipGoals;

        public MsgArrayBean(String postName, String skillsRequired, String internshipGoals) {
            this.postName = postName;
            this.skillsRequired = skillsRequired;
            this.internshipGoals = internshipGoals;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getSkillsRequired() {
            return skillsRequired;
        }

        public void setSkillsRequired(String skillsRequired) {
            this.skillsRequired = skillsRequired;
        }

        public String getInternshipGoals() {
            return internshipGoals;
        }

        public void setInternshipGoals(String internshipGoals) {
            this.internshipGoals = internshipGoals;
        }
    }


    /**
     * Holds one score row. Its four constructors fill different subsets of the six fields, and any
     * field a constructor leaves out stays null for the Strings and 0 for the ints.
     */
    public static class ScoreBean implements Serializable{
        /**
         * These are separate from the outer class's overallScore and moralityScore, so setting one
         * never updates the other.
         */
        private  String overallScore;
        private  String moralityScore;

        private   String name;
        private   String score;
        private  int  scoreRange;
        /**
         * Defaults to 0, so a bean built without a reviewerType cannot be told apart from one that
         * was given 0.
         */
        private int reviewerType ;

        /**
         * Leaves overallScore and moralityScore null and reviewerType 0; for example, new
         * ScoreBean("a", "8", 10) gives getReviewerType() == 0 and getOverallScore() == null.
         */
        public ScoreBean(String name, String score, int scoreRange) {
            this.name = name;
            this.score = score;
            this.scoreRange = scoreRange;
        }

        /**
         * Fills every field except reviewerType, which stays 0.
         */
        public ScoreBean(String name, String score, int scoreRange,  String overallScore, String moralityScore) {
            this.name = name;
            this.score = score;
            this.scoreRange = scoreRange;
            this.overallScore = overallScore;
            this.moralityScore = moralityScore;
        }

        /**
         * Leaves overallScore and moralityScore null. Java tells this overload from the
         * five-argument one by argument count, and from the (int, String, String) one by the types
         * in each position.
         */
        public ScoreBean(String name, String score, int scoreRange, int  reviewerType) {
            this.name = name;
            this.score = score;
            this.scoreRange = scoreRange;
            this.reviewerType = reviewerType;
        }

        /**
         * Leaves name and score null and scoreRange 0, so a row built this way carries only the
         * reviewer type and the two overall scores.
         */
        public ScoreBean(int  reviewerType,  String overallScore, String  moralityScore) {
            this.reviewerType = reviewerType;
            this.overallScore = overallScore;
            this.moralityScore = moralityScore;
        }

        public int getReviewerType() {
            return reviewerType;
        }

        public void setReviewerType(int reviewerType) {
            this.reviewerType = reviewerType;
        }

        public String getOverallScore() {
            return overallScore;
        }

        public void setOverallScore(String overallScore) {
            this.overallScore = overallScore;
        }

        public String getMoralityScore() {
            return moralityScore;
        }

        public void setMoralityScore(String moralityScore) {
            this.moralityScore = moralityScore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getScoreRange() {
            return scoreRange;
        }

        public void setScoreRange(int scoreRange) {
            this.scoreRange = scoreRange;
        }
    }
}
