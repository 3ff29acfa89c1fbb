/*
 * Holds one course record, including its title and video link, as plain strings with a getter and
 * setter per field. Nothing is validated, parsed or defaulted, so every field stays null until it
 * is set.
 */
package disha.infisoft.elearning.elearningdisha.beans;

public class CourseVideo {
    /**
     * Hours and the flag are kept as text too, so any numeric or boolean meaning is left to
     * whoever reads them. The fields are package-private, so classes in this package can bypass
     * the setters.
     */
    String cId, courseName, courseHrs, courseDesc, courseImage, courseFlag;
    String courseTitle;
    String videoLink;
    public String getCourseName() {return courseName;}
    public void setCourseName(String courseName) {this.courseName = courseName;}
    public String getVideoLink() { return videoLink; }
    public void setVideoLink(String videoLink) { this.videoLink = videoLink; }
    public String getCourseTitle() {return courseTitle;}
    public void setCourseTitle(String courseTitle) {this.courseTitle = courseTitle;}
    public String getcId() {return cId;}
    public void setcId(String cId) {this.cId = cId;}
    public String getCourseDesc() {return courseDesc;    }
    public void setCourseDesc(String courseDesc) {this.courseDesc = courseDesc;    }
    public String getCourseHrs() {return courseHrs;    }
    public void setCourseHrs(String courseHrs) {    this.courseHrs = courseHrs;    }
    public String getCourseFlag() {return courseFlag;    }
    public void setCourseFlag(String courseFlag) {this.courseFlag = courseFlag;    }
    public String getCourseImage() { return courseImage; }
    public void setCourseImage(String courseImage) { this.courseImage = courseImage; }
}
